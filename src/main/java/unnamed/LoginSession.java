package unnamed;

public class LoginSession {
	
	
	public boolean captchaRequired;
	public String captchaKey;
	public byte captchaImage[];
	public String captchaText;
	
	private static LoginSession instance;
	
	/**
	 * Created on first call, with every field at its Java default.
	 */
	public static LoginSession getInstance(){
		if(instance == null)instance = new LoginSession();
		return instance;
	}
	
}
