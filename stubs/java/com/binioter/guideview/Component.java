// Stand-in for com.binioter.guideview.Component (not served by any registry here): a view shown
// beside the highlighted target of a guide, as mt.airport.app.ui.guidcomponent.* implement it.
package com.binioter.guideview;

import android.view.LayoutInflater;
import android.view.View;

public interface Component {

    //getAnchor(): which side of the target the view goes
    int ANCHOR_LEFT = 1;
    int ANCHOR_TOP = 2;
    int ANCHOR_RIGHT = 3;
    int ANCHOR_BOTTOM = 4;
    int ANCHOR_OVER = 5;

    //getFitPosition(): how the view lines up with the target along that side; any other value lines up the starts
    int FIT_START = 32;
    int FIT_END = 48;
    int FIT_CENTER = 16;

    View getView(LayoutInflater inflater);

    /**
     * @return the anchor, one of the ANCHOR_ constants
     */
    int getAnchor();

    /**
     * @return the fit position, one of the FIT_ constants
     */
    int getFitPosition();

    /**
     * @return x offset in dp, to the right
     */
    int getXOffset();

    /**
     * @return y offset in dp, away from the target (up for ANCHOR_TOP, else down)
     */
    int getYOffset();
}
