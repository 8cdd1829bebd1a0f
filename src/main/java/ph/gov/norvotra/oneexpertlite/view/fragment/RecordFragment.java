/*
 * Shows one category of an Expert's records in a RecyclerView, or a placeholder when that category
 * is empty. newInstance stores the expert and a record-type constant in the fragment arguments,
 * and onCreate reads them back into mExpert and mType. onCreateView inflates the layout, binds the
 * views through ButterKnife, then calls initAdapter. initAdapter gets the list from getLists and
 * either fills the adapter or shows the empty layout with an icon from setEmptyPlaceHolder.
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
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import java.util.ArrayList;
import java.util.List;

import ph.gov.norvotra.oneexpertlite.R;
import ph.gov.norvotra.oneexpertlite.model.CommonRecord;
import ph.gov.norvotra.oneexpertlite.model.Expert;
import ph.gov.norvotra.oneexpertlite.view.adapter.CommonAdapter;

public class RecordFragment extends BaseFragment {

    // Argument keys for expert and record type
    private static final String EXPERT = "norvotra.oneexpertlite.expert";
    private static final String RECORD = "norvotra.oneexpertlite.record";

    // Expert data
    private Expert mExpert;
    /**
     * Holds one of the record-type constants below; any other value leads to an empty list and no
     * placeholder icon.
     */
    private int mType;

    // Record types
    public static final int WORK = 0x1001;
    public static final int EDUCATION = 0x1002;
    public static final int PROJECT = 0x1003;
    public static final int TRAINING = 0x1004;
    public static final int PUBLICATION = 0x1005;
    public static final int AWARD = 0x1006;

    // Adapter for Recyclerview
    CommonAdapter mAdapter;

    // Bind views
    @Bind(R.id.rv_affiliation) RecyclerView rvAffiliation;
    @Bind(R.id.rl_empty) RelativeLayout mRlEmpty;
    @Bind(R.id.tv_empty) TextView mTvEmpty;
    @Bind(R.id.iv_empty) ImageView mIvEmpty;

    /**
     * The expert goes into the bundle through putSerializable, and affType should be one of the
     * type constants, because getLists and setEmptyPlaceHolder match only those values.
     */
    public static Fragment newInstance(Expert expert, int affType) {
        RecordFragment fragment = new RecordFragment();

        Bundle bundle = new Bundle();
        bundle.putSerializable(EXPERT, expert);
        bundle.putInt(RECORD, affType);
        fragment.setArguments(bundle);

        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        /**
         * Get expert data and type of record
         */
        mExpert = (Expert) getArguments().getSerializable(EXPERT);
        // Both reads depend on the arguments set in newInstance; a fragment built without it has
        // no arguments bundle here.
        mType = getArguments().getInt(RECORD);

    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View fragmentView = inflater.inflate(R.layout.fragment_affiliation, container, false);
        // Binding has to come before initAdapter, which uses rvAffiliation, mTvEmpty, mIvEmpty and
        // mRlEmpty.
        ButterKnife.bind(this, fragmentView);

        initAdapter();
        return fragmentView;
    }

    private void initAdapter() {

        mAdapter = new CommonAdapter();
        // The RecyclerView needs a layout manager before it can lay out any rows from the adapter.
        rvAffiliation.setLayoutManager(new LinearLayoutManager(getContext()));
        rvAffiliation.setAdapter(mAdapter);

        List<CommonRecord> records = getLists(mType);

        // For example, if mType is AWARD and the expert has no awards, the size is 0. The message
        // and the gray award icon are set, the list is hidden and the empty layout is shown.
        if (records.size() == 0) {
            mTvEmpty.setText("No data available.");
            setEmptyPlaceHolder(mType);
            rvAffiliation.setVisibility(View.GONE);
            mRlEmpty.setVisibility(View.VISIBLE);
        } else {
            mAdapter.addItems(records);
            rvAffiliation.setVisibility(View.VISIBLE);
            mRlEmpty.setVisibility(View.GONE);
        }

    }

    private List<CommonRecord> getLists(int type) {
        ArrayList<CommonRecord> records;

        if (type == WORK) {
            // The cast is to a raw ArrayList, so each getter's list must be an ArrayList at
            // runtime, or the cast throws ClassCastException.
            records = (ArrayList) mExpert.getWorkExperience();
        } else if (type == EDUCATION) {
            records = (ArrayList) mExpert.getEducation();
        } else if (type == PROJECT) {
            records = (ArrayList) mExpert.getProjects();
        } else if (type == TRAINING) {
            records = (ArrayList) mExpert.getTrainings();
        } else if (type == PUBLICATION) {
            records = (ArrayList) mExpert.getPublications();
        } else if (type == AWARD) {
            records = (ArrayList) mExpert.getAwards();
        } else {
            // An unknown type gets a new empty list, so initAdapter shows the empty state instead
            // of the list.
            records = new ArrayList<>();
        }

        return records;

    }

    /**
     * There is no branch for other values, so mIvEmpty keeps whatever image the layout gives it.
     */
    private void setEmptyPlaceHolder(int type) {
        if ( type == WORK) {
            mIvEmpty.setImageResource(R.drawable.ic_work_gray);
        } else if (type == EDUCATION) {
            mIvEmpty.setImageResource(R.drawable.ic_education_gray);
        } else if (type == PROJECT) {
            mIvEmpty.setImageResource(R.drawable.ic_project_gray);
        } else if (type == TRAINING) {
            mIvEmpty.setImageResource(R.drawable.ic_training_gray);
        } else if (type == PUBLICATION) {
            mIvEmpty.setImageResource(R.drawable.ic_publication_gray);
        } else if (type == AWARD) {
            mIvEmpty.setImageResource(R.drawable.ic_award_gray);
        }
    }
}
