package unnamed;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.dalsalix.xmpp.NewColleaguesFragment;

/** NewColleaguesActivity's two pages: the new colleagues with a picture (type 1), and all of them (type 2). */
public class NewColleaguesPagerAdapter extends FragmentPagerAdapter {
    public NewColleaguesPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public Fragment getItem(int position) {
        return NewColleaguesFragment.newInstance(position + 1);
    }

    @Override
    public int getCount() {
        return 2;
    }
}
