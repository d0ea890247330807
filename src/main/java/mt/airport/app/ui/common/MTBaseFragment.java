/*
 * Base data-binding fragment that ties its host activity's title bar to the fragment. Inside a
 * BaseFullScreenActivity, the title and the bar alpha go to that activity's bar. Any other host
 * gets the base class title handling and ignores the alpha. mCurrentBarAlpha keeps the last alpha,
 * so calling initScrollAnimate again restores it.
 */
package mt.airport.app.ui.common;

import androidx.databinding.ViewDataBinding;

import com.dravitix.basemodule.base.BaseActivity;
import com.dravitix.basemodule.databinding.base.BaseBindingFragment;
import com.dravitix.basemodule.widget.ObservableScrollView;

public abstract class MTBaseFragment<V extends ViewDataBinding> extends BaseBindingFragment<V> {

    protected float mCurrentBarAlpha = 0;

    @Override
    public BaseActivity getBaseActivity() {
        // Throws ClassCastException if the host is not a BaseActivity.
        return (BaseActivity) super.getActivity();
    }

    public BaseFullScreenActivity getBaseFullScreenActivity() {
        // Throws ClassCastException if the host is not a BaseFullScreenActivity.
        return (BaseFullScreenActivity) super.getActivity();
    }

    //滑动设置标题栏透明度
    //上滑范围，startOffset 开始上滑，endOffset完全上滑，然后控制滑动下的scrollY值，进行透明度减弱
    protected void initScrollAnimate(ObservableScrollView scrollView, int startOffset, int endOffset) {
        setBarAlpha(mCurrentBarAlpha);

        scrollView.setScrollViewListener((scrollView1, x, y, oldx, oldy) -> {
            if (y < startOffset) {
                mCurrentBarAlpha = 0;
            } else if (y >= startOffset && y < endOffset) {
                // A linear ramp, e.g. start 100, end 300 and y 200 give 0.5. If end equals start,
                // this range is empty and the alpha jumps from 0 to 1, so no division by zero
                // occurs.
                mCurrentBarAlpha = (float) (y - startOffset) / (endOffset - startOffset);
            } else {
                mCurrentBarAlpha = 1;
            }
            setBarAlpha(mCurrentBarAlpha);

        });
    }

    public void setBarAlpha(float alpha) {
        if (this.getActivity() != null && this.getActivity() instanceof BaseFullScreenActivity)
            ((BaseFullScreenActivity) this.getActivity()).getBarLayout().setAlpha(alpha);
    }

    @Override
    public void setBarTitle(String title) {
        if (this.getActivity() != null && this.getActivity() instanceof BaseFullScreenActivity)
            ((BaseFullScreenActivity) this.getActivity()).setBarTitle(title);
        else super.setBarTitle(title);
    }
}
