package unnamed;

import com.qiniu.android.common.FixedZone;
import com.qiniu.android.http.UrlConverter;
import com.qiniu.android.storage.Configuration;
import com.qiniu.android.storage.UploadManager;

public class ImageLoaderHolder {

	/**
	 * volatile makes the double-checked locking in getInstance publish a fully built upload manager.
	 */
	public static volatile UploadManager instance;

	/**
	 * The sizes work out to 262144 and 524288. This config must be initialised before the first
	 * getInstance call. Uploads go to the store's fixed
	 * upload hosts (no zone look-up), through the environment settings like the app's own addresses.
	 */
	public static Configuration uploadConfig = new Configuration.Builder()
			.chunkSize(256 * 1024)
			.putThreshhold(512 * 1024)
			.connectTimeout(10)
			.responseTimeout(60)
			.zone(FixedZone.zone0)
			.urlConverter(new UrlConverter() {
				@Override
				public String convert(String url) {
					return EnvironmentConfig.at(url);
				}
			})
			.build();


	public static UploadManager getInstance() {
		if (instance == null) {
			synchronized (ImageLoaderHolder.class) {
				if (instance == null) {
					instance = new UploadManager(uploadConfig);
				}
			}
		}
		return instance;
	}
}
