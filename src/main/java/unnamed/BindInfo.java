package unnamed;

/**
 * What the recharge screen needs of the signed-in account: the mobile number bound to it (empty
 * when none is).
 */
public class BindInfo {
    public String phone;
}
