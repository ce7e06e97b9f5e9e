/*
 * Hosts a tabbed pager of trusted-member pages inside HomeActivity and sets up the activity's
 * toolbar for this screen. When HomeActivity's fragmentAlreadyCreated is set, the layout is not
 * inflated again and the pager is not rebuilt, so trustView is returned as it stands. Otherwise
 * the pager gets a TrustedPagerAdapter on the child fragment manager, is bound to the tab strip,
 * and opens on the page named in the activity's bundle.
 */
package com.bridanix.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.appcompat.widget.Toolbar;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.bridanix.R;
import com.bridanix.activity.HomeActivity;
import com.bridanix.adapters.TrustedPagerAdapter;

import javax.annotation.Nullable;

public class PeopleTrustFragment extends Fragment {
    private View trustView=null;
    private ViewPager trustedPager;
    private PagerSlidingTabStrip trustTabs;
    private TrustedPagerAdapter trustAdapter=null;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if(!((HomeActivity) getActivity()).fragmentAlreadyCreated)
        trustView=inflater.inflate(R.layout.trusted_members_layout,null);
        hideShowViews();
        return trustView;
    }

    private void hideShowViews() {
        // Called on every onCreateView, even when the layout is reused, so the toolbar state is
        // applied again each time this screen is shown.
        Toolbar toolbar=(Toolbar)getActivity().findViewById(R.id.toolbarHome);
        toolbar.setVisibility(View.VISIBLE);
        (toolbar.findViewById(R.id.imgAnnouncementHome)).setVisibility(View.GONE);
        (toolbar.findViewById(R.id.imgSearchHome)).setVisibility(View.VISIBLE);
        getActivity().findViewById(R.id.linearHomeTabs).setVisibility(View.VISIBLE);
        ((TextView)toolbar.findViewById(R.id.txtHeading)).setVisibility(View.GONE);
        (toolbar.findViewById(R.id.imgChatHome)).setVisibility(View.GONE);
        ((HomeActivity)getActivity()).enableToolbar();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        if(!((HomeActivity) getActivity()).fragmentAlreadyCreated) {
            initilaizeViews();
            initObjects();
            setAdapter();
        }
    }

    private void initObjects() {
        getActivity().findViewById(R.id.imgChatHome).setVisibility(View.GONE);
    }

    private void initilaizeViews() {
        trustedPager=(ViewPager)trustView.findViewById(R.id.trustedPager);
        trustTabs=(PagerSlidingTabStrip)trustView.findViewById(R.id.trustTabs);
    }

    private void setAdapter() {
        trustAdapter=new TrustedPagerAdapter(getChildFragmentManager());
        trustedPager.setAdapter(trustAdapter);
        // Keeps up to two pages on each side of the current one alive instead of destroying their
        // views when the user switches tabs.
        trustedPager.setOffscreenPageLimit(2);
        trustTabs.setViewPager(trustedPager);
        // A value of "0" opens page 0; any other value, or no value at all, opens page 1.
        String currentTag = ((HomeActivity)getActivity()).bundle.getString("currentPage");
        if(currentTag!=null && currentTag.equalsIgnoreCase("0"))
            trustedPager.setCurrentItem(0);
        else
            trustedPager.setCurrentItem(1);
    }
}
