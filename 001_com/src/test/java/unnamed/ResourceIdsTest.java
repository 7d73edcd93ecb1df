package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

@RunWith(RobolectricTestRunner.class)
public class ResourceIdsTest {
    @Test
    public void fixedIdsNameTheShareDialogsResources() {
        Context context = RuntimeEnvironment.getApplication();
        View dialog = LayoutInflater.from(context).inflate(ResourceIds.LayoutIds.dialog_share_third_part, null);
        assertNotNull(dialog.findViewById(ResourceIds.IdRes.shareWX));
        assertNotNull(dialog.findViewById(ResourceIds.IdRes.webOperateCancel));
        assertNotNull(context.getResources().getDrawable(ResourceIds.DrawableIds.share_default_icon));
        assertEquals("请先安装微博", context.getString(ResourceIds.StringIds.vcard_no_sina));
    }
}
