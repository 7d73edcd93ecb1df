package unnamed;

public class Account2 {
    public String username;
    public String password;
}
