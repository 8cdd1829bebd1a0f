/*
 * Wires ProfileActivity's ten views through ButterKnife: bind finds each one by resource ID inside
 * source, casts it into the matching package-private field of target, and gives the bookmark
 * button a click handler that calls clickBookmark; unbind nulls all ten fields.
 */
package ph.gov.norvotra.oneexpertlite.view;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import ph.gov.norvotra.oneexpertlite.R;

public class ProfileActivity$$ViewBinder<T extends ph.gov.norvotra.oneexpertlite.view.ProfileActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Every lookup is required, so a layout lacking any of these IDs makes bind throw, with the
    // quoted description naming the field concerned.
    view = finder.findRequiredView(source, R.id.tv_user_name, "field 'tvName'");
    target.tvName = finder.castView(view, R.id.tv_user_name, "field 'tvName'");
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.tv_office, "field 'tvOffice'");
    target.tvOffice = finder.castView(view, R.id.tv_office, "field 'tvOffice'");
    view = finder.findRequiredView(source, R.id.iv_expert, "field 'ivExpert'");
    target.ivExpert = finder.castView(view, R.id.iv_expert, "field 'ivExpert'");
    view = finder.findRequiredView(source, R.id.view_pager, "field 'mViewPager'");
    target.mViewPager = finder.castView(view, R.id.view_pager, "field 'mViewPager'");
    view = finder.findRequiredView(source, R.id.tabs, "field 'mTabs'");
    target.mTabs = finder.castView(view, R.id.tabs, "field 'mTabs'");
    view = finder.findRequiredView(source, R.id.toolbar, "field 'mToolbar'");
    target.mToolbar = finder.castView(view, R.id.toolbar, "field 'mToolbar'");
    view = finder.findRequiredView(source, R.id.collapsing_toolbar, "field 'mCollapsingLayout'");
    target.mCollapsingLayout = finder.castView(view, R.id.collapsing_toolbar, "field 'mCollapsingLayout'");
    view = finder.findRequiredView(source, R.id.appbar, "field 'mAppBarLayout'");
    target.mAppBarLayout = finder.castView(view, R.id.appbar, "field 'mAppBarLayout'");
    // The bookmark button is both stored in mBtnBookmark and given the click handler, hence the
    // combined description used if the lookup fails.
    view = finder.findRequiredView(source, R.id.btn_bookmark, "field 'mBtnBookmark' and method 'clickBookmark'");
    target.mBtnBookmark = finder.castView(view, R.id.btn_bookmark, "field 'mBtnBookmark'");
    // DebouncingOnClickListener drops a click that follows another too closely, so a quick double
    // tap does not toggle the bookmark twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.clickBookmark();
      }
    });
  }

  /**
   * Only the fields are cleared; the click listener stays attached to the button view.
   */
  @Override
  public void unbind(T target) {
    target.tvName = null;
    target.tvTitle = null;
    target.tvOffice = null;
    target.ivExpert = null;
    target.mViewPager = null;
    target.mTabs = null;
    target.mToolbar = null;
    target.mCollapsingLayout = null;
    target.mAppBarLayout = null;
    target.mBtnBookmark = null;
  }
}
