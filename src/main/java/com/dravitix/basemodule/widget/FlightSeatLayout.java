/*
 * Lays out a seat map as a vertical grid, one cell per seat. setConfig parses a JSON SeatConfig
 * into the column count, aisle positions, the ordered seat keys, a row number for each seat and
 * the cabin ranges; it must run before items are set. The adapter reorders incoming items by seat
 * key into that order, sizes every cell as a square and hides seats marked false. The item
 * decoration moves cells sideways past the margins and aisles, draws row numbers and writes each
 * cabin's on-screen y span into shared CabinRanges objects. The view's onDraw then paints those
 * spans as labelled side bars, plus a header strip of column letters whose x positions onLayout
 * reads from the first row.
 */
package com.dravitix.basemodule.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.ScreenUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;

public class FlightSeatLayout extends RecyclerView {

    private int mSeatCount = 0;// 座位列数A,B,C
    private float mWayWidth = 1;// 过道宽度，座位宽度为单位1
    private int mLeftMargin = (int) (ScreenUtils.getScreenDensity() * 5);
    private int mTopMargin = (int) (ScreenUtils.getScreenDensity() * 26);
    private int mRowNumWidth = (int) (ScreenUtils.getScreenDensity() * 20);// 座位区左侧行数区域宽度
    private int mCabinWidth = (int) (ScreenUtils.getScreenDensity() * 20);// 舱位标识区域宽度

    /**
     * Indexes count seat columns only, so every column at or after an index sits one aisle further
     * right.
     */
    private List<Integer> mWayIndex = null;// 舱位过道位置，数组[1,4]
    private LinkedHashMap<String, Boolean> mSeatMap = null;// 座位信息，顺序按照座位config配置
    /**
     * One entry per seat, aligned with adapter positions; 0 marks a seat in a row that has no
     * letters.
     */
    private List<Integer> mRowNumIndex = new ArrayList<>();// 座位数量对应的行标识
    private List<CabinRanges> mCabinRanges = new ArrayList<>();// 舱位段的范围
    /**
     * Keyed by row number; when two ranges share a row, the one added later wins.
     */
    private HashMap<Integer, CabinRanges> mCabinStartRows = new HashMap<>();// 舱位段范围起始行映射
    private HashMap<Integer, CabinRanges> mCabinEndRows = new HashMap<>();// 舱位段范围结束行映射

    private Paint mRowNumPaint = new Paint();// 行数绘制
    private Paint mCabinBgPaint = new Paint();// 舱位背景绘制
    private int mRowYOffset = 0;// 行数字绘制高度

    private Paint mCabinNamePaint = new Paint();// 舱位标识绘制
    private int mCabinNameYOffset = 0;// 舱位标识绘制高度

    private Paint mHeadPaint = new Paint();// 头部字母绘制
    private List<Integer> mHeadX = new ArrayList<>();// 字母在中心位置
    private int mHeadYOffset = 0;// 头部字母绘制高度

    private SeatConfig mSeatConfig;

    public FlightSeatLayout(Context context) {
        this(context, null, 0);
    }

    public FlightSeatLayout(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FlightSeatLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // The extra top padding reserves the strip of height mTopMargin that onDraw fills with the
        // column letters.
        setPadding(getPaddingLeft(), getPaddingTop() + mTopMargin, getPaddingRight(), getPaddingBottom());

        mCabinBgPaint.setColor(Color.parseColor("#EEEEEE"));

        mCabinNamePaint.setColor(Color.BLACK);
        mCabinNamePaint.setTextAlign(Paint.Align.CENTER);
        mCabinNamePaint.setTextSize(ScreenUtils.getScreenDensity() * 14);
        Paint.FontMetricsInt fontInfo = mCabinNamePaint.getFontMetricsInt();
        // Half the text height, added to a vertical centre so the label's baseline centres it.
        mCabinNameYOffset = (fontInfo.descent - fontInfo.ascent) / 2;

        mRowNumPaint.setTextSize(ScreenUtils.getScreenDensity() * 14);
        mRowNumPaint.setTextAlign(Paint.Align.CENTER);
        Paint.FontMetricsInt rowfontInfo = mRowNumPaint.getFontMetricsInt();
        mRowYOffset = (rowfontInfo.descent - rowfontInfo.ascent) / 2;

        mHeadPaint.setTextSize(ScreenUtils.getScreenDensity() * 14);
        mHeadPaint.setTextAlign(Paint.Align.CENTER);
        Paint.FontMetricsInt headFontInfo = mHeadPaint.getFontMetricsInt();
        // Baseline for the header letters: the middle of the top strip plus half the text height.
        mHeadYOffset = mTopMargin / 2 + (headFontInfo.descent - headFontInfo.ascent) / 2;

        initAdapterAndDecoration();
    }

    private void initAdapterAndDecoration() {
        BindingRecyclerViewAdapter adapter = new BindingRecyclerViewAdapter() {
            RecyclerView recyclerView;

            @Override
            public void onAttachedToRecyclerView(RecyclerView recyclerView) {
                super.onAttachedToRecyclerView(recyclerView);
                // Kept so onCreateViewHolder can read the list width.
                this.recyclerView = recyclerView;
            }

            @Override
            public void onBindBinding(ViewDataBinding binding, int bindingVariable, int layoutRes, int position, Object item) {
                super.onBindBinding(binding, bindingVariable, layoutRes, position, item);
                // Positions follow mSeatMap's order, so the seat at this position is the map's
                // entry at the same index, whatever the configured row numbers.
                Boolean showSeat = (Boolean) mSeatMap.values().toArray()[position];
                // Only seats marked false are hidden.
                binding.getRoot().setVisibility(showSeat != null && !showSeat ? GONE : VISIBLE);
            }

            @Override
            public ViewHolder onCreateViewHolder(ViewDataBinding binding) {
                // The divisor counts aisles in seat widths; for example width 1000, margins 100,
                // six seats, two aisles of width 1 give 900 / 8 = 112 px. This needs setConfig to
                // have set mWayIndex and the list to be attached.
                ViewHolder holder = super.onCreateViewHolder(binding);
                //适配座位元素宽度
                int seatWidth = (int) ((recyclerView.getWidth()
                        - mLeftMargin
                        - mCabinWidth
                        - mRowNumWidth
                ) / (mSeatCount + mWayWidth * mWayIndex.size()));
                holder.itemView.getLayoutParams().height = seatWidth;
                holder.itemView.getLayoutParams().width = seatWidth;

                return holder;
            }

            @Override
            public void setItems(@Nullable List items) {
                // Without a config there is no seat order, so the items are dropped.
                if (mSeatConfig == null) return;

                //按seatMap顺序排列数据，没有数据的座位填null
                Map<Object, Object> itemMap = new HashMap<>();
                if (items != null) {
                    for (Object object : items) {
                        // Each item must implement RowEntity, and its seat key must match a map
                        // key such as 1A; for a repeated key the later item wins.
                        itemMap.put(((RowEntity) object).getSeat(), object);
                    }
                }
                List<Object> listData = new ArrayList<>();
                for (Map.Entry<String, Boolean> entry : mSeatMap.entrySet()) {
                    Object data = itemMap.get(entry.getKey());
                    listData.add(data);
                }

                // The list always has one slot per entry of mSeatMap, so positions line up with
                // mSeatMap and mRowNumIndex.
                super.setItems(listData);
            }
        };
        addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, State state) {
                super.getItemOffsets(outRect, view, parent, state);
                int itemWidth = view.getLayoutParams().width;
                // Spare width of each span beyond the cell; for example width 1000, four columns
                // and 200 px cells give 50.
                int itemSpace = (parent.getWidth() - mSeatCount * itemWidth) / mSeatCount;
                int position = parent.getChildLayoutPosition(view);
                // Left and right are opposite, so the pair shifts the cell sideways instead of
                // resizing it; column 2 moves left by 2 * itemSpace, which packs the cells
                // together, then right past the cabin bar and the row-number area.
                outRect.left = -itemSpace * (position % mSeatCount) + mLeftMargin + mCabinWidth + mRowNumWidth;
                outRect.right = itemSpace * (position % mSeatCount) - mLeftMargin - mCabinWidth - mRowNumWidth;
                if (mWayIndex.size() > 0) {
                    float wayWidth = itemWidth * mWayWidth;
                    for (Integer index : mWayIndex) {
                        // For header A_BC_D the indexes are [1, 3], so column A gets no aisle, B
                        // and C get one and D gets two.
                        if (position % mSeatCount >= index) {
                            outRect.left = (int) (outRect.left + wayWidth);
                            outRect.right = (int) (outRect.right - wayWidth);
                        }
                    }
                }
            }

            @Override
            public void onDraw(Canvas c, RecyclerView parent, State state) {
                super.onDraw(c, parent, state);
                // x centre of the row-number area, which lies to the right of the margin and the
                // cabin bar.
                int offsetX = parent.getPaddingLeft() + mLeftMargin + mCabinWidth + mRowNumWidth / 2;

                int minRowPosi = 0, maxRowPosi = 0, childCount = parent.getChildCount();
                // Stepping by mSeatCount visits the first child of each visible row.
                for (int i = 0; i < childCount; i += mSeatCount) {
                    View childAt = parent.getChildAt(i);
                    int currentRow = mRowNumIndex.get(getChildAdapterPosition(childAt));
                    // Rows whose number is 0 show no text.
                    String rowText = (currentRow > 0) ? "" + currentRow : "";
                    c.drawText(rowText, offsetX, childAt.getTop() + childAt.getHeight() / 2 + mRowYOffset, mRowNumPaint);

                    if (mCabinRanges.size() > 0) {
                        // The first and the last visible rows with a nonzero number become the top
                        // and bottom rows; these bound which cabin edges are on screen.
                        if (minRowPosi == 0) {
                            minRowPosi = currentRow;
                        }
                        if (currentRow > 0) {
                            maxRowPosi = currentRow;
                        }

                        CabinRanges startRange = mCabinStartRows.get(currentRow);
                        CabinRanges endRange = mCabinEndRows.get(currentRow);

                        if (startRange != null) {
                            if (!startRange.singleRow) {
                                // When the first visible row is mostly scrolled off, this sets the
                                // start to the list's top edge, since bottom equals top plus
                                // height.
                                if (i == 0 && childAt.getBottom() < childAt.getHeight() / 2) {
                                    startRange.startPosi = childAt.getTop() + (childAt.getHeight() - childAt.getBottom());
                                } else if (startRange.singleRow) {
                                    startRange.startPosi = childAt.getTop();
                                } else {
                                    // A range that covers several rows starts at the middle of its
                                    // first row.
                                    startRange.startPosi = childAt.getTop() + childAt.getHeight() / 2;
                                }
                            } else {
                                startRange.startPosi = childAt.getTop();
                            }
                        }
                        if (endRange != null) {
                            if (endRange.singleRow) {
                                // A single-row range covers its whole row.
                                endRange.endPosi = childAt.getBottom();
                            } else {
                                // A range that covers several rows ends at the middle of its last
                                // row, capped at this view's bottom.
                                endRange.endPosi = childAt.getTop() + (Math.min(childAt.getHeight() / 2, getBottom() - childAt.getTop()));
                            }
                        }
                    }
                }
                if (mCabinRanges.size() > 0) {//不在当前屏幕的舱位段边界移到顶部或底部
                    for (Map.Entry<Integer, CabinRanges> entry : mCabinStartRows.entrySet()) {
                        // Ranges whose edge row is above the first visible row start or end at the
                        // top, and those below the last visible row at the bottom, so a cabin that
                        // spans the screen fills it.
                        if (entry.getKey() < minRowPosi) {
                            entry.getValue().startPosi = 0;
                        } else if (entry.getKey() > maxRowPosi) {
                            entry.getValue().startPosi = getBottom();
                        }
                    }
                    for (Map.Entry<Integer, CabinRanges> entry : mCabinEndRows.entrySet()) {
                        if (entry.getKey() < minRowPosi) {
                            entry.getValue().endPosi = 0;
                        } else if (entry.getKey() > maxRowPosi) {
                            entry.getValue().endPosi = getBottom();
                        }
                    }
                }
            }
        });
        setAdapter(adapter);
    }

    @Override
    public void onDraw(Canvas c) {
        // RecyclerView.onDraw runs the decorations' onDraw, so the cabin spans are up to date
        // before they are painted below.
        super.onDraw(c);
        //绘制舱位段
        if (mCabinRanges.size() > 0) {
            int offsetX = getPaddingLeft() + mLeftMargin;
            for (CabinRanges range : mCabinRanges) {
                c.drawRect(offsetX, range.startPosi, offsetX + mCabinWidth, range.endPosi, mCabinBgPaint);
                // The label is drawn only when the span has height and is centred within it.
                if (range.startPosi < range.endPosi) {
                    c.drawText(range.cabinStr, offsetX + mCabinWidth / 2, range.startPosi + (range.endPosi - range.startPosi) / 2 + mCabinNameYOffset, mCabinNamePaint);
                }
            }
        }

        // 填充顶部区域
        mHeadPaint.setColor(Color.parseColor("#EEEEEE"));
        // Fills the strip that the constructor reserved above the seats.
        c.drawRect(0, getPaddingTop() - mTopMargin, getWidth(), getPaddingTop(), mHeadPaint);
        // getHeadsChar also fills the headsChar field when it is empty, which the loop below reads
        // directly.
        if (mSeatConfig != null && mSeatConfig.getHeadsChar() != null) {
            mHeadPaint.setColor(Color.BLACK);
            for (int i = 0; i < mHeadX.size(); i++) {
                c.drawText("" + mSeatConfig.headsChar[i], mHeadX.get(i), mHeadYOffset, mHeadPaint);
            }
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        mHeadX.clear();
        // The centres of the first mSeatCount children, the first row, become the x positions of
        // the column letters.
        if (getChildCount() >= mSeatCount) {
            for (int i = 0; i < mSeatCount; i++) {
                View childAt = getChildAt(i);
                mHeadX.add(i, childAt.getLeft() + childAt.getWidth() / 2);
            }
        }
    }

    public void setConfig(String jsonStr) {
        if (TextUtils.isEmpty(jsonStr)) return;

        mSeatConfig = GsonUtils.fromJson(jsonStr, SeatConfig.class);
        mSeatCount = mSeatConfig.getSeatCount();
        mWayIndex = mSeatConfig.getWayIndex();
        // Row numbers and cabin ranges of an earlier config are cleared before the new ones fill
        // the lists and maps passed in.
        mRowNumIndex.clear();
        mSeatMap = mSeatConfig.getSeatMap(mRowNumIndex);
        // Cabin ranges are built only while the cabin bar has width.
        if (mCabinWidth > 0) {
            mCabinRanges.clear();
            mCabinStartRows.clear();
            mCabinEndRows.clear();
            mSeatConfig.getCabinRanges(mCabinRanges, mCabinStartRows, mCabinEndRows);
        }

        // One span per seat column.
        setLayoutManager(new StaggeredGridLayoutManager(mSeatCount, StaggeredGridLayoutManager.VERTICAL));
    }

    /**
     * 设置座位左侧边距
     *
     * @param left
     */
    public void setLeftMargin(int left) {
        mLeftMargin = left;
        requestLayout();
    }

    /**
     * 设置行数字颜色
     *
     * @param textPaint
     */
    public void setRowNumColor(Paint textPaint) {
        // The paint is replaced whole, so the size and alignment set in the constructor do not
        // carry over, and mRowYOffset still comes from the old paint.
        mRowNumPaint = textPaint;
    }

    public void setWayWidth(float wayWidth) {
        this.mWayWidth = wayWidth;

        requestLayout();
    }

    /**
     * Items passed to the adapter must implement this; getSeat returns a row number followed by a
     * letter, such as 12C.
     */
    public interface RowEntity {
        String getSeat();
    }

    /**
     * startPosi and endPosi are y pixel positions that the decoration rewrites on each draw.
     */
    private static class CabinRanges {
        public String cabinStr = null;
        public int startPosi = 0;
        public int endPosi = 0;
        public boolean singleRow = false;

        public CabinRanges(String str) {
            cabinStr = str;
        }
    }

    public static class SeatConfig {
        private String listHeaderTitle;//座位列标签
        private char[] headsChar;//座位列标签数组，例['A','B','C','D']
        private String row_space;//舱后空行
        private List<SeatRow> rows;//舱位具体数据
        /**
         * Each value is a comma-separated list of from-to rows, such as 1-3,5-5; each part becomes
         * its own range.
         */
        private Map<String, String> cabin;//舱位标签数据[头等舱:1-3,经济舱:4-15]，例['CS':'1-3']

        public TreeMap<Integer, String> getAllRows() {
            TreeMap<Integer, String> seats = new TreeMap<>();
            for (SeatRow row : rows) {
                fillTreeMap(row.seatArrangeNumber, row.rangeTitle, seats);
            }
            // The blank rows are filled after all seat rows, so a row listed there overrides its
            // letters with an empty string and becomes a gap.
            if (!TextUtils.isEmpty(getRowSpace())) {
                fillTreeMap(getRowSpace(), "", seats);
            }
            return seats;
        }

        public Map<String, String> getCabin() {
            return cabin;
        }

        public void getCabinRanges(List<CabinRanges> cabinRanges, Map<Integer, CabinRanges> startRows, Map<Integer, CabinRanges> endRows) {
            try {
                Map<String, String> roomsMap = getCabin();
                for (Map.Entry<String, String> roomEntry : roomsMap.entrySet()) {
                    String rooms = roomEntry.getValue();
                    String[] roomArr = rooms.split(",");
                    for (String room : roomArr) {
                        int convertStartRoom = Integer.valueOf(room.split("-")[0]);
                        int convertEndRoom = Integer.valueOf(room.split("-")[1]);

                        CabinRanges cabinRange = new CabinRanges(roomEntry.getKey());
                        // A range whose start and end rows are equal spans a single row and is
                        // drawn over the whole row.
                        cabinRange.singleRow = (convertStartRoom == convertEndRoom);
                        cabinRanges.add(cabinRange);

                        startRows.put(convertStartRoom, cabinRange);
                        endRows.put(convertEndRoom, cabinRange);
                    }
                }
            } catch (Exception e) {
                // A null map or a malformed range ends parsing here, which leaves the ranges
                // already added in place.
                e.printStackTrace();
            }
        }

        /**
         * @return [A, B, C, D]
         */
        public char[] getHeadsChar() {
            // A headsChar value from the JSON is kept; otherwise it is built from the title
            // without underscores.
            if (listHeaderTitle != null && headsChar == null) {
                headsChar = listHeaderTitle.replaceAll("_", "").toCharArray();
            }
            return headsChar;
        }

        /**
         * @return A_BC_D
         */
        public String getListHeaderTitle() {
            return listHeaderTitle;
        }

        public String getRowSpace() {
            return row_space;
        }

        public List<SeatRow> getRows() {
            return rows;
        }

        /**
         * @return 座位列数，例 A_BC_D -> 4
         */
        public int getSeatCount() {
            // A_BC_D gives 4.
            return listHeaderTitle.replaceAll("_", "").toCharArray().length;
        }

        /**
         * @return [A, _, B, C, _, D]
         */
        public char[] getSeatHeader() {
            return listHeaderTitle.toCharArray();
        }

        /**
         * @return 指定位置的列标题，例 A_BC_D 中位置1 -> B
         */
        public String getSeatHeaderTitle(int position) {
            return "" + listHeaderTitle.replaceAll("_", "").toCharArray()[position];
        }

        /**
         * @param rowNumIndex 座位行号集合
         * @return 座位号 -> 是否有座位，例 1A、1B、2A
         */
        public LinkedHashMap<String, Boolean> getSeatMap(List<Integer> rowNumIndex) {
            LinkedHashMap<String, Boolean> seatMap = new LinkedHashMap<>();
            TreeMap<Integer, String> seats = getAllRows();
            char[] seatTitles = listHeaderTitle.replaceAll("_", "").toCharArray();

            // Rows come in ascending order from the TreeMap, with letters in header order inside
            // each row; for rows 1-2 with letters AC under header A_BC the keys are 1A true, 1B
            // false, 1C true, then the same three for row 2.
            for (Map.Entry<Integer, String> seatEntry : seats.entrySet()) {
                for (char title : seatTitles) {
                    seatMap.put(seatEntry.getKey() + "" + title, seatEntry.getValue().contains("" + title));
                    // Added once per seat, not once per row, so index i matches the i-th entry of
                    // the map.
                    rowNumIndex.add(TextUtils.isEmpty(seatEntry.getValue()) ? 0 : seatEntry.getKey());
                }
            }
            return seatMap;
        }

        /**
         * @return A_BC_D 过道序号数组
         * 例：['_', 'A', 'B', 'C', '_', 'D'] -> [0,3]
         */
        public List<Integer> getWayIndex() {
            List<Integer> wayIndex = new ArrayList<>();
            char[] sTitles = listHeaderTitle.toCharArray();
            for (int i = 0; i < sTitles.length; i++) {
                if ("_".equals("" + sTitles[i])) {
                    // Subtracting the underscores already found turns the character position into
                    // a column index; A_BC_D gives 1 at position 1 and 4 - 1 = 3 at position 4.
                    wayIndex.add(i - wayIndex.size());
                }
            }

            return wayIndex;
        }

        public void setCabin(Map<String, String> cabin) {
            this.cabin = cabin;
        }

        public void setListHeaderTitle(String listHeaderTitle) {
            this.listHeaderTitle = listHeaderTitle;
        }

        public void setRowSpace(String row_space) {
            this.row_space = row_space;
        }

        public void setRows(List<SeatRow> rows) {
            this.rows = rows;
        }

        /**
         * @param rows         "10-14,20-20"
         * @param seatLetters  "ACDFGK"
         * @param seats        [10:"ACDFGK"]
         */
        private void fillTreeMap(String rows, String seatLetters, TreeMap<Integer, String> seats) {
            // Every part needs a dash, so a single row is written as 20-20; when from is greater
            // than to, nothing is added.
            String[] rowArr = rows.split(",");
            for (String row : rowArr) {
                //from = 10, to = 14
                int from = Integer.valueOf(row.split("-")[0]);
                int to = Integer.valueOf(row.split("-")[1]);

                for (int i = from; i <= to; i++) {
                    // A row already in the map is overwritten by the later range.
                    seats.put(i, seatLetters);
                }
            }
        }
    }

    public static class SeatRow {
        /**
         * Used as the letters present in each row of the range; a letter missing from it marks
         * that seat false.
         */
        private String rangeTitle;//座位范围标签
        /**
         * Row ranges in the from-to form that fillTreeMap parses, such as 10-14,20-20.
         */
        private String seatArrangeNumber;//座位范围

        public String getRangeTitle() {
            return rangeTitle;
        }

        public String getSeatArrangeNumber() {
            return seatArrangeNumber;
        }

        public void setRangeTitle(String rangeTitle) {
            this.rangeTitle = rangeTitle;
        }

        public void setSeatArrangeNumber(String seatArrangeNumber) {
            this.seatArrangeNumber = seatArrangeNumber;
        }
    }
}
