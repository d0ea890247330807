/*
 * Sets up the application when it is created: it registers itself with the base class, puts an
 * empty UserInfo under the user info cache key, and starts the three-minute refresh loop and the
 * debug check.
 */
package mt.airport.app;

import com.dravitix.basemodule.base.BaseApplication;
import com.dravitix.basemodule.bus.LiveDataCache;
import com.dravitix.basemodule.utils.DebugCheckUtils;

import mt.airport.app.net.entity.UserInfo;

public class App extends BaseApplication {

    public static App getInstance() {
        return (App)BaseApplication.getInstance();
    }

    @Override
    protected String getAppSignatureMD5() {
        return "D1 9E C0 2A 87 0C 84 DF AA FE AB 96 D3 82 A7 C6;" +
                "4F:0F:A3:90:A8:FA:C5:A3:0C:92:05:AF:E3:23:DB:5D";
    }

    @Override
    public void onCreate() {
        super.onCreate();
        BaseApplication.setApplication(this);
        // Reads of CACHE_KEY_USERINFO find a non-null UserInfo from startup onward.
        LiveDataCache.save("CACHE_KEY_USERINFO", new UserInfo());
        TimeRefreshUtil.getInstance().start();
        DebugCheckUtils.startCheck(this);
    }
}
