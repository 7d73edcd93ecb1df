/*
 * WebView subclass that configures itself when constructed and reports scroll changes to one
 * optional callback. The two shorter constructors chain to the three-argument one, so initWebView
 * runs once for every instance, whether it is created in code or inflated from a layout.
 * onScrollChanged forwards the new horizontal and vertical offsets to the callback that
 * setOnScrollChangedCallback stored last.
 */
package homepage.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.blueware.agent.android.instrumentation.webview.WebViewInstrumentation;

/**
 * 自定义WebView控件
 *
 */
public class PowerWebView extends WebView {

	/**
	 * 常规方式初始化控件
	 * @param context 谁在创建控件
	 */
	public PowerWebView(Context context) {
		// Passes null attributes and, through the next constructor, a default style of 0.
		this(context, null);
	}

	/**
	 * 从布局文件创建控件实例
	 * @param context 谁在创建控件
	 * @param attrs 对应的布局文件属性集合
	 */
	public PowerWebView(Context context, AttributeSet attrs) {
		this(context,attrs, 0);
	}

	/**
	 * 从布局文件创建控件实例
	 * @param context 谁在创建控件
	 * @param attrs 对应的布局文件属性集合
	 * @param defStyle 获取主题中的默认属性
	 */
	public PowerWebView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		initWebView();
	}

	/**
	 * 初始化WebView
	 */
	@SuppressLint("SetJavaScriptEnabled")
	private void initWebView(){
		// 消除WebView的OnTouch监听器
		setOnTouchListener(null);

		// 客户端视图
		WebViewClient webViewClient = new WebViewClient();
		// The instanceof test is true for this view, so the default WebViewClient is registered
		// through the instrumentation helper's setWebViewClient; the same holds for the chrome
		// client below.
		if(!(this instanceof WebView)) {
			setWebViewClient(webViewClient);
		} else{
			WebViewInstrumentation.setWebViewClient(this, webViewClient);
		}

		// 观察器
		WebChromeClient webChromeClient = new WebChromeClient();
		if(!(this instanceof WebView)) {
			setWebChromeClient(webChromeClient);
		} else{
			WebViewInstrumentation.setWebChromeClient(this, webChromeClient);
		}

		// 获取设置
		WebSettings webSettings= getSettings();

		// 启用JavaScript
		webSettings.setJavaScriptEnabled(true);

		// 允许访问文件
		webSettings.setAllowFileAccess(true);

		// 设置默认编码方式
		webSettings.setDefaultTextEncodingName("utf-8"); // 修改默认编码


		// 设置缩放模式
		webSettings.setSupportZoom(true);

		// 隐藏掉自带页面缩放控件
		webSettings.setBuiltInZoomControls(false);
		// This only affects the built-in controls, which the previous line has already turned off.
		webSettings.setDisplayZoomControls(false);


		// 自适应屏幕
		webSettings.setUseWideViewPort(true);

		// 设置缓存模式
		webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);

		// 适应内容大小
		webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);

		// 缩放比例适应屏幕
		webSettings.setLoadWithOverviewMode(true);
	}

	/**
	 * 监听WebView滚动变化事件
	 */
	@Override
	protected void onScrollChanged(int l, int t, int oldl, int oldt) {
		super.onScrollChanged(l, t, oldl, oldt);
		// Old offsets are not passed on; the callback gets only the new left and top positions,
		// and nothing is sent while no callback is set.
		if (callback != null){
			callback.onScrollChanged2(l, t);
		}
	}

	// 滚动监听器
	private OnScrollChangedCallback callback;

	/**
	 * 滚动监听器接口
	 */
	public interface OnScrollChangedCallback{
		void onScrollChanged2(int l, int t);
	}

	/**
	 * 设置滚动监听器
	 * @param callback 滚动监听器
     */
	public void setOnScrollChangedCallback(OnScrollChangedCallback callback){
		this.callback = callback;
	}
}
