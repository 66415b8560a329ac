/*
 * Backs the main screen's pager with one fragment per id in MainActivity.layoutIds. getItem stores
 * the id in the fragment's arguments, and Page inflates that layout and hands the view to
 * MainActivity.bindPage to wire its buttons. Arguments are used because the framework recreates
 * fragments through their no-argument constructor and keeps only the arguments bundle.
 */
package bellario.ganeshp;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * The main screen's option pages, one for each layout in MainActivity.layoutIds.
 */
public class MantraPagerAdapter extends FragmentPagerAdapter {

	final MainActivity activity;
	/**
	 * Titles are matched by position, so they must stay in the same order as layoutIds and be at
	 * least as many.
	 */
	final String[] titles = {"Picture Switching", "Repetitions", "Settings", "Hindi Lyrics", "English Lyrics"};

	MantraPagerAdapter(MainActivity mainActivity, FragmentManager fragmentManager) {
		super(fragmentManager);
		activity = mainActivity;
	}

	@Override
	public Fragment getItem(int position) {
		Bundle arguments = new Bundle();
		arguments.putInt("layout", activity.layoutIds[position]);
		Fragment page = new Page();
		page.setArguments(arguments);
		return page;
	}

	@Override
	public int getCount() {
		return activity.layoutIds.length;
	}

	@Override
	public CharSequence getPageTitle(int position) {
		return titles[position];
	}

	/**
	 * One page: its layout, whose buttons MainActivity binds.
	 */
	public static class Page extends Fragment {

		@Override
		public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
			int layoutId = getArguments().getInt("layout");
			// attachToRoot is false because the pager adds the returned view itself.
			View page = inflater.inflate(layoutId, container, false);
			((MainActivity) getActivity()).bindPage(layoutId, page);
			return page;
		}
	}
}
