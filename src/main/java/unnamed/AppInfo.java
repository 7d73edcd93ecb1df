/*
 * App identity fields that HttpReporter reads into each upload's query and body.
 */
package unnamed;

public class AppInfo {
	public String appId = "sample";
	public String build = "";
	public String channel = "examplesoft";
	public String secret;
	public String sdkVersion;
	public String version;
}
