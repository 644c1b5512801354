/*
 * Shows listData as a single-choice list: init inflates a ListView layout into the panel, wraps
 * the list in a TextAdapter and pairs each row with its 1-based position as a string. With a
 * listener set, a row click records the row text for getShowText. It then passes the value, that
 * text and the panel's type to OnSelectListener. setData and setListData swap in a new list and
 * rerun init on a cleared panel.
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

public class ViewLeft extends RelativeLayout implements
		ViewBaseAction {
	
	private ListView mListView;
	private OnSelectListener mOnSelectListener;
	private TextAdapter adapter;
	/**
	 * Holds the caller's list itself, not a copy, after the list constructor or setData.
	 */
	private List<String> listData=new ArrayList<String>();
	private String[] itemsVaule=null;
	private Context mContext;
	private String mDistance;
	private String showText="item1";
	/**
	 * Returned unchanged with every selection; 0 for the layout constructors.
	 */
	private int type=0;
	
	public String getShowText() {
		return showText;
	}

	public ViewLeft(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public ViewLeft(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }

    public ViewLeft(Context context,List<String> data,int type) {
        super(context);
        this.listData=data;
        this.type=type;
        mContext=context;
        init(context);
    }
    
    /**
     * Clears the views and itemsVaule before rerunning init, so the list is inflated once and the
     * values are rebuilt for the new list's length.
     */
    public void setData(List<String> datas)
    {
    	removeAllViews();
    	itemsVaule=null;
    	listData=datas;
    	init(mContext);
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
			if(itemsVaule==null||itemsVaule.length==0){
			itemsVaule=new String[listData.size()];
			}
			// For three rows the values become "1", "2" and "3".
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
		// The listener is read at click time, so setOnSelectListener may come after construction
		// or setData; with none set, a click neither updates showText nor reports anything.
		adapter.setOnItemClickListener(new TextAdapter.OnItemClickListener() {
			
			@Override
			public void onItemClick(View v, int pos) {
				
				if (mOnSelectListener != null) 
				{
					showText=listData.get(pos);
					// On a panel of type 2, a click on row 0 reports "1", that row's text and 2.
					mOnSelectListener.getValue(itemsVaule[pos],listData.get(pos),type);
				}
				
			}
		});
		// Row 0 is marked selected after each build, while showText keeps its earlier value.
		if(adapter.getCount()>0)
		{
			adapter.setSelectedPosition(0);
		}
    }

    public void setOnSelectListener(OnSelectListener onSelectListener) {
        this.mOnSelectListener = onSelectListener;
    }

    /**
     * Both ViewBaseAction methods are empty here, so calling them has no effect.
     */
    @Override
    public void show() {
    }

    @Override
    public void hide() {
    }

    public interface OnSelectListener {
        void getValue(String distance,String showText, int type);

    }
		
		public List<String> getListData() {
			return listData;
		}
		/**
		 * Rebuilds the panel for the new list, as setData does.
		 */
		public void setListData(List<String> listData) {
			setData(listData);
		}
}
