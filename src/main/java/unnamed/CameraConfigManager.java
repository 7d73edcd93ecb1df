package unnamed;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Point;
import android.hardware.Camera;
import android.preference.PreferenceManager;
import android.view.Display;
import android.view.WindowManager;

import java.lang.reflect.Method;

/**
 * A class which deals with reading, parsing, and setting the camera parameters which are used to configure the camera hardware.
 */
final class CameraConfigManager {

	private final Context context;
	private Point screenResolution;
	private Point cameraResolution;

	CameraConfigManager(Context context) {
		this.context = context;
	}

  /**
   * @return The resolution of the camera.
   */
	Point getCameraResolution() {
		return cameraResolution;
	}

  /**
   * Reads, one time, values from the camera that are needed by the app.
   *
   * @param camera The camera device which to retrieve the parameters.
   */
	@SuppressLint("NewApi")
	void initFromCameraParameters(Camera camera) {
		Camera.Parameters parameters = camera.getParameters();
		WindowManager manager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
		Display display = manager.getDefaultDisplay();
		// The size follows the current orientation, so a portrait screen gives x smaller than y.
		screenResolution = new Point(display.getWidth(), display.getHeight());
		Point screenResolutionForCamera = new Point();
		screenResolutionForCamera.x = screenResolution.x;
		screenResolutionForCamera.y = screenResolution.y;
		// Camera preview sizes are landscape, so the longer side is used as width
		if (screenResolution.x < screenResolution.y) {
			// Example: a 1080x1920 screen becomes 1920x1080 for the preview search.
			screenResolutionForCamera.x = screenResolution.y;
			screenResolutionForCamera.y = screenResolution.x;
		}
		// Stays null until this runs, and setDesiredCameraParameters reads it, so this must be
		// called first.
		cameraResolution = CameraResolutionFinder.findBestPreviewSize(parameters, screenResolutionForCamera);
	}

  /**
   * Sets the display orientation of the camera through reflection.
   *
   * @param camera Camera device.
   * @param angle Rotation in degrees.
   */
  void setDisplayOrientation(Camera camera, int angle){
    try {
      final Class<?> cameraClass = camera.getClass();
      // getMethod throws rather than returning null when the method is absent. The exception is
      // caught and printed, and the orientation stays unchanged.
      final Method method = cameraClass.getMethod("setDisplayOrientation", Integer.TYPE);
      if(method != null){
        method.invoke(camera, angle);
      }
    }catch (Exception e){
      e.printStackTrace();
    }
  }

	/**
	 * Applies the focus settings, preview size and display orientation to the camera.
	 */
	void setDesiredCameraParameters(Camera camera, boolean safeMode) {
		Camera.Parameters parameters = camera.getParameters();
		if (parameters != null) {
			SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
			// Auto focus and disabling continuous focus both default to true.
			CameraResolutionFinder.configureFocus(parameters, prefs.getBoolean("preferences_auto_focus", true),
					prefs.getBoolean("preferences_disable_continuous_focus", true), safeMode);
			parameters.setPreviewSize(cameraResolution.x, cameraResolution.y);
			// Always 90 degrees, which matches a portrait preview.
			setDisplayOrientation(camera, 90);
			camera.setParameters(parameters);

      // Read back the preview size the camera actually applied.
      Camera.Parameters afterParameters = camera.getParameters();
			Camera.Size afterSize = afterParameters.getPreviewSize();
			// The camera may apply a different size than requested. The Point is updated in place,
			// so callers already holding getCameraResolution() see the applied size.
			if (afterSize != null && (cameraResolution.x!= afterSize.width || cameraResolution.y!= afterSize.height)) {
        cameraResolution.x = afterSize.width;
        cameraResolution.y = afterSize.height;
			}
		}
	}

  /**
   * @return The resolution of the screen.
   */
	Point getScreenResolution() {
		return screenResolution;
	}
}
