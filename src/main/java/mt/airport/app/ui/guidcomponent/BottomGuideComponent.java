/*
 * Provides the guide library with a hint bubble whose arrow points down. The layout's arrow image
 * is mirrored vertically, and its width scale comes from the caller. The anchor and vertical
 * offset are set per instance; the fit position (0) and horizontal offset (10) are fixed.
 */
package mt.airport.app.ui.guidcomponent;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.binioter.guideview.Component;

import mt.airport.app.R;

/**
 * 箭头朝下的引导提示view
 */
public class BottomGuideComponent implements Component {
    /**
     * The defaults here are always overwritten by the only constructor.
     */
    private float arrowScale = 1;
    private String hint;
    private int anchor = ANCHOR_TOP;
    private int offset = 48;

    public BottomGuideComponent(String hint, float arrowScale, int anchor, int offset) {
        this.hint = hint;
        this.arrowScale = arrowScale;
        this.anchor = anchor;
        this.offset = offset;
    }

    @Override
    public int getAnchor() {
        return anchor;
    }

    @Override
    public View getView(LayoutInflater inflater) {
        // The layout is inflated fresh on each call with no parent. setScaleY(-1) flips the arrow
        // image upside down; a negative arrowScale would also mirror it horizontally.
        ConstraintLayout view = (ConstraintLayout) inflater.inflate(R.layout.layout_bottom_guide, null);
        ((TextView) view.findViewById(R.id.tv_guide_hint)).setText(hint);
        ((ImageView) view.findViewById(R.id.iv_arrow)).setScaleX(arrowScale);
        ((ImageView) view.findViewById(R.id.iv_arrow)).setScaleY(-1);
        return view;
    }

    @Override
    public int getFitPosition() {
        // Returns the constant 0 for every guide, whatever anchor is used.
        return 0;
    }

    @Override
    public int getXOffset() {
        return 10;
    }

    @Override
    public int getYOffset() {
        // The caller-supplied distance between the highlighted target and this view.
        return offset;
    }
}
