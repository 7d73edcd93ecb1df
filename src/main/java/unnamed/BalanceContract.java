package unnamed;

/**
 * The recharge screen (BindRechargeAct) and what loads the account's binding for it (BindPresenter).
 */
public interface BalanceContract {

    interface BalanceView {
        void onBindInfoLoaded(BindInfo info);
    }
}
