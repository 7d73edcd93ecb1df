/*
 * Database name and schema version given to the SQLiteOpenHelper constructor in ImeDatabaseHelper.
 */
package unnamed;

public class DatabaseConfig {
	public static String databaseName = "ime.db";
	public static int databaseVersion = 8;
}
