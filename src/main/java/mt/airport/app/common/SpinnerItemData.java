/*
 * Holds one shared observable list of three card-type spinner items, keyed 1 to 3, plus a check on
 * whether a selected label is the first item's label. Both item classes show their label as
 * spinner text and give their numeric id as a string key.
 */
package mt.airport.app.common;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;

import com.dravitix.basemodule.widget.spinner.MaterialSpinner;

public class SpinnerItemData {
    public static final ObservableList<MaterialSpinner.MaterialSpinnerData> items = new ObservableArrayList<MaterialSpinner.MaterialSpinnerData>();
    static {
        items.add(new CardTypeItem(1,"身份证"));
        items.add(new CardTypeItem(2,"护照"));
        items.add(new CardTypeItem(3,"其他"));
    }

    /**
     * Compares the label text, not the key, so it must stay equal to the label of item 1 in the
     * static block above.
     */
    public static boolean isIdCard(String selectionName){
        return "身份证".equals(selectionName);
    }

    public static class CardTypeItem implements MaterialSpinner.MaterialSpinnerData{
        private int id;
        private String label;
        public CardTypeItem(int id,String label){
            this.id = id;
            this.label = label;
        }

        @NonNull
        @Override
        public String toString() {
            return label;
        }

        @Override
        public String getKey(){
            // The id is turned into a key by string concatenation, e.g. id 2 gives "2".
            return "" + this.id;
        }
    }

    public static class BaseItem implements MaterialSpinner.MaterialSpinnerData{
        private int id;
        private String label;
        public BaseItem(int id,String label){
            this.id = id;
            this.label = label;
        }

        @NonNull
        @Override
        public String toString() {
            return label;
        }

        @Override
        public String getKey(){
            return "" + this.id;
        }
    }
}
