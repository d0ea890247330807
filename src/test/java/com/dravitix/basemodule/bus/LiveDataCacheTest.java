/*
 * Checks LiveDataCache and LiveDataUtil against a real activity lifecycle under Robolectric. The
 * first test covers values saved without an owner, which sticky LiveEventBus observers of the same
 * key receive and removeForce drops silently, and values saved with an owner, which disappear when
 * that owner is destroyed unless saved again without one. The second shows a list row's
 * ItemViewModel posting into its screen's LiveData from a worker thread.
 */
package com.dravitix.basemodule.bus;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelProvider;

import com.dravitix.basemodule.mvvm.base.BaseViewModel;
import com.dravitix.basemodule.mvvm.base.ItemViewModel;
import com.dravitix.basemodule.utils.LiveDataUtil;
import com.jeremyliao.liveeventbus.LiveEventBus;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** The live-data helpers: LiveDataCache, and LiveDataUtil as a list row's ItemViewModel uses it. */
@RunWith(RobolectricTestRunner.class)
public class LiveDataCacheTest {
    /**
     * JUnit makes a new test instance per test method, so each test gets its own started activity.
     */
    private final ActivityController<AppCompatActivity> screen = Robolectric.buildActivity(AppCompatActivity.class).setup();

    @Test
    public void aSaveReachesStickyObserversAndOwnedValuesLeaveWithTheirOwner() {
        LiveDataCache.save("KEY_TEST_USER", "a");
        assertEquals("a", LiveDataCache.get("KEY_TEST_USER"));
        List<Object> seen = new ArrayList<>();
        // Observing after the save still gets the latest value.
        LiveEventBus.get("KEY_TEST_USER").observeSticky(screen.get(), seen::add);
        // Idling the main looper here delivers the sticky value a before b is saved.
        shadowOf(Looper.getMainLooper()).idle();
        LiveDataCache.save("KEY_TEST_USER", "b");
        // removeForce drops the value without telling anyone.
        LiveDataCache.removeForce("KEY_TEST_USER");
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(LiveDataCache.get("KEY_TEST_USER"));
        // Only a and b were seen: removeForce sent no null after them.
        assertEquals(List.of("a", "b"), seen);

        LiveDataCache.save("KEY_TEST_FORM", "draft", screen.get());
        ActivityController<AppCompatActivity> other = Robolectric.buildActivity(AppCompatActivity.class).setup();
        LiveDataCache.save("KEY_TEST_SENT", "draft", other.get());
        // A value saved again later is not the owner's any more and stays.
        LiveDataCache.save("KEY_TEST_SENT", "sent");
        screen.destroy();
        // Destroying the owners removes KEY_TEST_FORM, while KEY_TEST_SENT survives because the
        // later owner-less save replaced the owned value.
        other.destroy();
        assertNull(LiveDataCache.get("KEY_TEST_FORM"));
        assertEquals("sent", LiveDataCache.get("KEY_TEST_SENT"));
    }

    /**
     * Public and static with an Application constructor, as AndroidViewModelFactory needs in order
     * to create it by reflection.
     */
    public static class ScreenViewModel extends BaseViewModel {
        final MutableLiveData<String> picked = new MutableLiveData<>();

        public ScreenViewModel(Application application) {
            super(application);
        }
    }

    static class Row extends ItemViewModel<ScreenViewModel> {
        Row(ScreenViewModel viewModel) {
            super(viewModel);
        }

        void pick(String name) {
            LiveDataUtil.postValue(viewModel.picked, name);
        }
    }

    @Test
    public void aRowsItemViewModelPostsIntoItsScreenFromAnyThread() throws Exception {
        ScreenViewModel vm = new ViewModelProvider(screen.get(),
                ViewModelProvider.AndroidViewModelFactory.getInstance(screen.get().getApplication())).get(ScreenViewModel.class);
        List<String> seen = new ArrayList<>();
        vm.picked.observe(screen.get(), seen::add);
        // postValue from a worker thread queues the value for the main thread; joining and then
        // idling the looper delivers T1 to the observer.
        Thread worker = new Thread(() -> new Row(vm).pick("T1"));
        worker.start();
        worker.join();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("T1"), seen);
        LiveDataUtil.postValue(null, "T2"); // no live data: nothing happens
    }
}
