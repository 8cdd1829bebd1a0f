/*
 * Shows the agencies of one expert in a vertical list. newInstance stores the expert in the
 * arguments as a Serializable, and onCreate reads it back. onCreateView then inflates the layout,
 * binds the RecyclerView and fills an AffiliationAdapter with the expert's agencies.
 */
package ph.gov.norvotra.oneexpertlite.view.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.Bind;
import butterknife.ButterKnife;

import ph.gov.norvotra.oneexpertlite.R;
import ph.gov.norvotra.oneexpertlite.model.Expert;
import ph.gov.norvotra.oneexpertlite.view.adapter.AffiliationAdapter;

public class AffiliationFragment extends BaseFragment {

    /**
     * The ContactFragment and ExpertiseFragment use the same key text, so one expert bundle layout
     * serves all three.
     */
    private static String EXPERT = "norvotra.oneexpertlite.expert";
    private Expert mExpert;

    public static Fragment newInstance(Expert expert) {
        AffiliationFragment fragment = new AffiliationFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable(EXPERT, expert);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The fragment must be created with newInstance; without arguments, getArguments returns
        // null and this line throws.
        mExpert = (Expert) getArguments().getSerializable(EXPERT);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View fragmentView = inflater.inflate(R.layout.fragment_affiliation, container, false);
        // Binding must come before initAdapter, because rvAffiliation is null until this call sets
        // it.
        ButterKnife.bind(this, fragmentView);
        initAdapter();
        return fragmentView;
    }

    @Bind(R.id.rv_affiliation) RecyclerView rvAffiliation;
    AffiliationAdapter mAdapter;

    /**
     * The adapter is attached before items are added, and the expert read in onCreate must be set
     * by then.
     */
    private void initAdapter() {
        mAdapter = new AffiliationAdapter();
        rvAffiliation.setLayoutManager(new LinearLayoutManager(getContext()));
        rvAffiliation.setAdapter(mAdapter);
        mAdapter.addItems(mExpert.getAgencies());
    }
}
