/*
 * Hosts one fragment in R.id.frag_content under the base title bar, themed with index 1.
 * Subclasses supply the fragment through createFragment, which onCreate calls only when the
 * container is empty, since after recreation the fragment manager restores the previous fragment.
 */
package com.dalritor.ems.activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;

import com.dalritor.ems.R;

public abstract  class BaseFragmentActivityFrag extends BaseActivity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.fragment_content_container, false, true, 1);
		Fragment frag = fm.findFragmentById(R.id.frag_content);
		FragmentTransaction transaction = fm.beginTransaction();
		if (frag == null) {
			frag = createFragment();
			transaction.add(R.id.frag_content, frag).commit();
		}
		mContext=this;
	}
	
	protected abstract Fragment createFragment();
	/**
	 * Queues a replace into the same container and commits the caller's transaction, so that
	 * transaction cannot be reused.
	 */
	protected void replaceFragView(FragmentTransaction transaciton,Fragment frag){
		transaciton.replace(R.id.frag_content, frag).commit();
	}
}
