/*
 * Drives a demo Alipay payment in four steps. createOrder asks PaymentOrderService for an order on
 * the shared thread pool. A successful order event hands the order string to startPay. startPay
 * runs the SDK's PayTask on its own thread and posts the raw result to payHandler on the main
 * thread. The handler wraps the result in PayResult and sends it back to the service for a server
 * check, and the pay success or failure events then show a toast.
 */
package com.dalsalix.messenger.ali.demo;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import com.alipay.sdk.app.PayTask;
import com.dalsalix.messenger.ApplicationC;
import com.dalsalix.messenger.ui.BaseAct;
import com.dalsalix.messenger.utils.ToastAlone;
import com.dalsalix.xmpp.R;

import unnamed.PayMessages;
import unnamed.PaymentOrderService;
import unnamed.PayResult;
import unnamed.Logger2;
import com.squareup.otto.Subscribe;

/**
 * 支付宝支付
 * 服务端：CreateOrderSuccess    本地 startPay
 * 服务端：PayOrderSuccess pay success     服务端：PayOrderFail  pay fail
 */
public class PayDemoActivity extends BaseAct {

	String jsonSampleUrl = "http://cdn.chat.example/makeJson.txt";
	
	@SuppressLint("HandlerLeak")
	private Handler payHandler = new Handler() {
		public void handleMessage(Message msg) {
			switch (msg.what) {
			case 1: {
				PayResult payResult = new PayResult((String) msg.obj);
				// 支付宝返回此次支付结果及加签
				final String result = payResult.getResult();
				
				Logger2.debug("result:" + result);
				
				payResult.getResultStatus();
				
				// 交给服务端确认支付结果
				ApplicationC.threadPool.execute(new Runnable() {
					@Override
					public void run() {
						PaymentOrderService service = new PaymentOrderService();
						service.checkPayResult(result);
					}
				});
				
				break;
			}
			default:
				break;
			}
		};
	};
	
	
	/**
	 * 服务器那边返回成功
	 */
	@Subscribe
	public void CreateOrderSuccess(PayMessages.OrderSuccess event){
		// A null event or an empty order string is ignored, so no payment starts.
		if(event != null && !TextUtils.isEmpty(event.message)){
			Logger2.debug("CreateOrderSuccess:" + event.message);
			startPay(event.message);
		}
	}
	
	/**
	 * 服务器那边返回失败
	 */
	@Subscribe
	public void CreateOrderFail(PayMessages.OrderFailure event){
		// 下单失败
		if(event != null && !TextUtils.isEmpty(event.message)){
			Logger2.debug("CreateOrderFail:" + event.message);
			ToastAlone.showToast(event.message);
		}
	}
	
	
	/**
	 * 服务器那边返回成功
	 */
	@Subscribe
	public void PayOrderSuccess(PayMessages.PaySuccess event){
		ToastAlone.showToast("pay success");
	}
	
	/**
	 * 服务器那边返回失败
	 */
	@Subscribe
	public void PayOrderFail(PayMessages.PayFailure event){
		// 支付失败
		ToastAlone.showToast("pay fail");
	}
	
	
	@Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.pay_main);
    }

	/**
	 * 支付宝付款
	 */
	public void payV2(View v) {
		
	}
	



	public void makeJson(View v) {
		
	}

	/**
	 * Places a fixed demo order, with an account and an amount of "16", on the thread pool. The
	 * outcome comes back through the order events subscribed above, not through a return value.
	 */
	public void createOrder(View v) {
		ApplicationC.threadPool.execute(new Runnable() {
			@Override
			public void run() {
				PaymentOrderService service = new PaymentOrderService();
				service.createOrder("demo-user@chat.example", "16");
			}
		});
	}
	
	/**
	 * Opens the H5 pay screen and passes the page to load in the "url" extra.
	 */
	public void h5Pay(View v){
		Intent i = new Intent(PayDemoActivity.this, H5PayDemoActivity.class);

		Bundle extras = new Bundle();
		String url = "http://m.taobao.com";
		extras.putString("url", url);
		i.putExtras(extras);
		startActivity(i);
	}
	
	/**
	 * 本地请求付款数据，
	 * @param orderInfo 订单信息
	 */
	public void startPay(final String orderInfo) {
		Logger2.debug("orderInfo:" + orderInfo);
		Runnable payRunnable = new Runnable() {
			@Override
			public void run() {
				// 构造PayTask 对象
				PayTask alipay = new PayTask(PayDemoActivity.this);
				// 调用支付接口
				String result = alipay.pay(orderInfo, true);
				Log.i("msp", result.toString());

				// what = 1 matches the only case payHandler handles. Sending through the handler
				// moves the result back onto the main thread.
				Message msg = new Message();
				msg.what = 1;
				msg.obj = result;
				payHandler.sendMessage(msg);
			};
		};

		Thread thread = new Thread(payRunnable);
		thread.start();
	}
}
