package unnamed;

public class ImageLoaderHolder {

	/**
	 * volatile makes the double-checked locking in getInstance publish a fully built loader.
	 */
	public static volatile ImageLoader instance;

	/**
	 * The sizes work out to 262144 and 524288. This config must be initialised before the first
	 * getInstance call.
	 */
	public static ImageLoaderConfig cacheConfig = new ImageLoaderConfig.Builder()
			.setMemoryCacheSize(256 * 1024)
			.setDiskCacheSize(512 * 1024)
			.setThreadCount(10)
			.setTimeout(60 * 1)
			.build();


	public static ImageLoader getInstance() {
		if (instance == null) {
			synchronized (ImageLoaderHolder.class) {
				if (instance == null) {
					instance = new ImageLoader(cacheConfig);
				}
			}
		}
		return instance;
	}
}
