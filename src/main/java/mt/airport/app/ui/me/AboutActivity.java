/*
 * Shows the about screen: the base full-screen activity inflates me_about_activity, and initView
 * only sets the bar title once the binding exists.
 */
package mt.airport.app.ui.me;

import android.os.Bundle;

import mt.airport.app.R;
import mt.airport.app.databinding.MeAboutActivityBinding;
import mt.airport.app.ui.common.BaseFullScreenActivity;

public class AboutActivity extends BaseFullScreenActivity<MeAboutActivityBinding> {
    @Override
    protected void initView(Bundle savedInstanceState, MeAboutActivityBinding binding) {
        setBarTitle("关于我们");
    }

    @Override
    protected int contentViewResID() {
        return R.layout.me_about_activity;
    }
}
