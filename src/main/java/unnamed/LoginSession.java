package unnamed;

public class LoginSession {
	
	
	public boolean loggedIn;
	public String userName;
	public byte keyData[];
	public String token;
	
	private static LoginSession instance;
	
	/**
	 * Created on first call, with every field at its Java default.
	 */
	public static LoginSession getInstance(){
		if(instance == null)instance = new LoginSession();
		return instance;
	}
	
}
