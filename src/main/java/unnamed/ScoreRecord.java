package unnamed;

/**
 * One recharge of the live-class account (ApiEndpoints.rechargeHistoryUrl): the amount, what it was
 * for and when it was made.
 */
public class ScoreRecord {
    public double amount;
    public String description;
    public String chargeTime;
}
