/*
 * Shows one tab's list of status entries and remembers how far the user scrolled in it. The tab
 * index arrives in the fragment arguments and selects one of four shared lists in
 * ConstantDataTapstrip. That list goes to an AdapterStatus in a ListView. The saved first-visible
 * row is then restored from that tab's own preferences file. On every scroll callback, the
 * fragment writes two values: the tab index to a fifth file, and the current first-visible row to
 * the tab's file.
 */
package com.zenlara.little.quotes;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ListView;

import com.zenlara.adapter.AdapterStatus;
import com.zenlara.application.CameraScreen;

import java.util.ArrayList;

public class FragmentChild extends Fragment {
	public static final String TAG = FragmentChild.class.getSimpleName();
	/**
	 * Bundle key under which newInstance(int) stores the tab index and onCreateView reads it back.
	 */
	private static final String ARG_POSITION = "position";

	/**
	 * Each of prefname0 to prefname3 is a separate preferences file holding one int under key
	 * "ID", the first visible row of tabs 0 to 3. prefname4 holds the last scrolled tab.
	 */
	private String prefname0 = "my_data01";
	private String prefname1 = "my_data11";
	private String prefname2 = "my_data21";
	private String prefname3 = "my_data31";

	private String prefname4 = "my_data41";

	private int position;
	ListView listView;

	/**
	 * Putting the index in the arguments Bundle rather than a field lets it survive when the
	 * framework re-creates the fragment.
	 */
	public static FragmentChild newInstance(int position) {
		FragmentChild f = new FragmentChild();
		Bundle b = new Bundle();
		b.putInt(ARG_POSITION, position);
		f.setArguments(b);
		return f;
	}

	public static FragmentChild newInstance() {
		FragmentChild f = new FragmentChild();
		return f;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {

		// Requires arguments set by newInstance(int). A position outside 0 to 3 skips every branch
		// below, so the list gets no adapter and stays empty.
		position = getArguments().getInt(ARG_POSITION);

		View rootView = inflater.inflate(R.layout.tapstrip_frag_child,
				container, false);
		listView = (ListView) rootView.findViewById(R.id.list_status);

		listView.setFastScrollEnabled(true);

		if (position == 0) {
			methodListView(ConstantDataTapstrip.arrayFunfactLife, position);
		} else if (position == 1) {
			methodListView(ConstantDataTapstrip.arrayFunfactLove, position);
		} else if (position == 2) {
			methodListView(ConstantDataTapstrip.arrayFunfactFamily, position);
		} else if (position == 3) {
			methodListView(ConstantDataTapstrip.arrayFunfactFriend, position);
		}

		return rootView;
	}

	/**
	 * The adapter is set before setSelection so the restored index has rows to land on. The second
	 * adapter argument is CAMERA_HEIGHT / 15; for example, 1920 gives 128.
	 */
	public void methodListView(ArrayList<StatusDTO> items, final int pos) {

		// The adapter receives the caller's list itself, not a copy.
		// fix height and seting for listview
		AdapterStatus adapter = new AdapterStatus(getActivity(),
				CameraScreen.CAMERA_HEIGHT / 15, R.layout.item_funfact_sms, items);

		listView.setAdapter(adapter);

		// restoreIDn returns 0 when nothing was saved, so a tab opened for the first time starts
		// at the top.
		switch (pos) {
		case 0:
			listView.setSelection(restoreID0());
			break;
		case 1:
			listView.setSelection(restoreID1());
			break;
		case 2:
			listView.setSelection(restoreID2());
			break;
		case 3:
			listView.setSelection(restoreID3());
			break;

		default:
			break;
		}

		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {

			}
		});

		listView.setOnScrollListener(new AbsListView.OnScrollListener() {

			@Override
			public void onScrollStateChanged(AbsListView view, int scrollState) {
			}

			@Override
			public void onScroll(AbsListView view, int firstVisibleItem,
					int visibleItemCount, int totalItemCount) {

				// Each onScroll call commits two preference writes synchronously: first which tab
				// was scrolled, then that tab's first visible row.
				savingPosition(pos);

				switch (pos) {
				case 0:
					savingID0(firstVisibleItem);
					break;
				case 1:
					savingID1(firstVisibleItem);
					break;
				case 2:
					savingID2(firstVisibleItem);
					break;
				case 3:
					savingID3(firstVisibleItem);
					break;

				default:
					break;
				}
			}
		});

	}

	/**
	 * Needs the fragment to be attached, since getActivity() supplies the preferences. commit()
	 * returns only after the write finishes.
	 */
	public void savingID0(int ID) {
		SharedPreferences pre = getActivity().getSharedPreferences(prefname0,
				getActivity().MODE_PRIVATE);
		SharedPreferences.Editor editor = pre.edit();
		editor.putInt("ID", ID);
		editor.commit();
	}

	public int restoreID0() {
		SharedPreferences pre = getActivity().getSharedPreferences(prefname0,
				getActivity().MODE_PRIVATE);
		int id = pre.getInt("ID", 0);
		return id;
	}

	/**
	 * savingID1 to savingID3 and restoreID1 to restoreID3 repeat the pair above, each on its own
	 * file, so the tabs never overwrite one another's saved row.
	 */
	public void savingID1(int ID) {
		SharedPreferences pre = getActivity().getSharedPreferences(prefname1,
				getActivity().MODE_PRIVATE);
		SharedPreferences.Editor editor = pre.edit();
		editor.putInt("ID", ID);
		editor.commit();
	}

	public int restoreID1() {
		SharedPreferences pre = getActivity().getSharedPreferences(prefname1,
				getActivity().MODE_PRIVATE);
		int id = pre.getInt("ID", 0);
		return id;
	}

	public void savingID2(int ID) {
		SharedPreferences pre = getActivity().getSharedPreferences(prefname2,
				getActivity().MODE_PRIVATE);
		SharedPreferences.Editor editor = pre.edit();
		editor.putInt("ID", ID);
		editor.commit();
	}

	public int restoreID2() {
		SharedPreferences pre = getActivity().getSharedPreferences(prefname2,
				getActivity().MODE_PRIVATE);
		int id = pre.getInt("ID", 0);
		return id;
	}

	public void savingID3(int ID) {
		SharedPreferences pre = getActivity().getSharedPreferences(prefname3,
				getActivity().MODE_PRIVATE);
		SharedPreferences.Editor editor = pre.edit();
		editor.putInt("ID", ID);
		editor.commit();
	}

	public int restoreID3() {
		SharedPreferences pre = getActivity().getSharedPreferences(prefname3,
				getActivity().MODE_PRIVATE);
		int id = pre.getInt("ID", 0);
		return id;
	}

	/**
	 * Uses the same key "ID" as the row savers, but in the prefname4 file, so the tab index never
	 * collides with a saved row index.
	 */
	public void savingPosition(int ID) {
		SharedPreferences pre = getActivity().getSharedPreferences(prefname4,
				getActivity().MODE_PRIVATE);
		SharedPreferences.Editor editor = pre.edit();
		editor.putInt("ID", ID);
		editor.commit();
	}

}
