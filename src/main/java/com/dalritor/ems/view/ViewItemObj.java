/*
 * Shows listData as a single-choice list: init inflates a ListView layout into the panel, wraps
 * the list in a TextAdapter and pairs each row with its 1-based position as a string. With a
 * listener set, a row click records the row text for getShowText and hands the value and text to
 * OnSelectListener. setListData swaps the list and rebuilds the panel from scratch.
 */
package com.dalritor.ems.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ListView;
import android.widget.RelativeLayout;

import com.dalritor.ems.R;
import com.dalritor.ems.adapter.TextAdapter;

import java.util.ArrayList;
import java.util.List;

public class ViewItemObj extends RelativeLayout implements
		ViewBaseAction {
	
	private ListView mListView;
	private OnSelectListener mOnSelectListener;
	private TextAdapter adapter;
	/**
	 * The list constructor and setListData store the caller's list itself, not a copy.
	 */
	private List<String> listData=new ArrayList<String>();
	/**
	 * Row values: index i holds i + 1 as a string, so row 0 reports "1" and row 2 reports "3".
	 */
	private String[] itemsVaule;
	private Context mContext;
	private String mDistance;
	/**
	 * Stays "item1" until a row is clicked while a listener is set.
	 */
	private String showText="item1";
	
	public String getShowText() {
		return showText;
	}

	/**
	 * Layout constructors keep the empty default list, so the panel shows no rows until
	 * setListData.
	 */
	public ViewItemObj(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public ViewItemObj(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }

    public ViewItemObj(Context context,List<String> data) {
        super(context);
        this.listData=data;
        init(context);
    }

    private void init(Context context) {
    	mContext=context;
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.expand_tab_view_distance, this, true);
        setBackgroundDrawable(getResources().getDrawable(R.color.white));
        mListView = (ListView) findViewById(R.id.listView);
		adapter=new TextAdapter(context, listData,R.drawable.choose_item_right,R.drawable.expand_tab_choose_eara_item_selector);
		if(listData!=null)
		{
			// Sized from the list whenever init runs; setListData clears it first.
			if(itemsVaule==null){
			itemsVaule=new String[listData.size()];
			}
			for(int i=0;i<listData.size();i++)
			{
				itemsVaule[i]=String.valueOf(i+1);
			}
		}

		adapter.setTextSize(15);
		//设置默认点的项
		if(mDistance!=null)
        {
            for(int i=0;i<itemsVaule.length;i++)
            {
                if(itemsVaule[i].equals(mDistance))
                {
                    adapter.setSelectedPositionNoNotify(i);
                    showText=listData.get(i);
                    break;
                }
            }
        }
		mListView.setAdapter(adapter);
		// The handler reads mOnSelectListener at click time, so a listener set later, or kept
		// across a rebuild, still gets clicks.
		adapter.setOnItemClickListener(new TextAdapter.OnItemClickListener() {
			
			@Override
			public void onItemClick(View v, int pos) {
				
				if (mOnSelectListener != null) 
				{
					showText=listData.get(pos);
					mOnSelectListener.getValue(itemsVaule[pos],listData.get(pos));
				}
				
			}
		});
		// Row 0 is marked selected on each build, but showText is not set to match.
		if(adapter.getCount()>0)
		{
			adapter.setSelectedPosition(0);
		}
    }

    public void setOnSelectListener(OnSelectListener onSelectListener) {
        this.mOnSelectListener = onSelectListener;
    }

    @Override
    public void show() {
    }

    @Override
    public void hide() {
    }

    public interface OnSelectListener {
        /**
         * call back when item change
         */
        void getValue(String distance,String showText);
    }

		public List<String> getListData() {
			return listData;
		}
		/**
		 * Swaps the field and rebuilds the panel, its adapter and itemsVaule for the new list.
		 */
		public void setListData(List<String> listData) {
			this.listData=listData;
			itemsVaule=null;
			// Removing the old children stops the next inflate from adding a second list, which
			// findViewById would pass over in favour of the old one.
			removeAllViews();
			init(mContext);
		};
}
