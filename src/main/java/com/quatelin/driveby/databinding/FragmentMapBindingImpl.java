/*
 * Binds a MapViewModel to the map screen's views. It watches ten observable fields of the view
 * model (LiveData and ObservableBoolean) and turns their values into visibilities, colors,
 * drawables, text and custom-view data. It also routes seven view clicks back to view-model
 * methods. A change notification reaches onFieldChange, which sets one bit per field in
 * mDirtyFlags; setViewModel sets 0x400 and invalidateAll sets 0x800, and every update mask
 * includes both. executeBindings then takes and clears the bits under the object lock, re-reads
 * only the matching fields, re-registers observers on what the current model returns, and writes
 * only to the affected views.
 */
package com.quatelin.driveby.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.mapbox.mapboxsdk.maps.MapView;
import com.mapbox.services.android.navigation.v5.routeprogress.RouteProgress;
import com.quatelin.driveby.R;
import com.quatelin.driveby.data.models.RideShareTrip;
import com.quatelin.driveby.generated.callback.OnArriveButtonClickListener;
import com.quatelin.driveby.generated.callback.OnClickListener;
import com.quatelin.driveby.ui.map.MapViewModel;
import com.quatelin.driveby.utils.BindingUtils;
import com.quatelin.driveby.utils.views.PrimaryInstructionView;
import com.quatelin.driveby.utils.views.RmNavigationBottomBar;
import com.quatelin.driveby.utils.views.SubInstructionView;

/**
 * Implements both callback listener interfaces so the listeners created in the constructor can
 * call back into this instance, which then forwards each click to the current view model.
 */
public class FragmentMapBindingImpl extends FragmentMapBinding implements OnClickListener.Listener, OnArriveButtonClickListener.Listener {

    /**
     * Null because the layout has no included sub-layouts for mapBindings to bind.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots in the bindings array for views that have an id but no binding
     * expression.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 16, 17 and 18 come after the tagged views, so the constructor passes 19 as the
        // array length to mapBindings; a new id-only view needs a new slot here and a larger count
        // there.
        sViewsWithIds.put(R.id.view_pull_down_indicator, 16);
        sViewsWithIds.put(R.id.layout_main_content, 17);
        sViewsWithIds.put(R.id.view_map, 18);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * The title text view has no field in the parent binding, so it is kept here and set from both
     * the state section and the progress section of executeBindings.
     */
    @NonNull
    private final TextView mboundView3;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback25;
    /**
     * Listener for the bottom bar's arrive button. It is created with source id 7 and is served by
     * _internalCallbackOnClick1, not by the shared click switch.
     */
    @Nullable
    private final RmNavigationBottomBar.OnArriveButtonClickListener mCallback26;
    /**
     * Each click listener carries the source id that _internalCallbackOnClick switches on: 4 voice
     * fab, 5 route overview fab, 2 refresh icon, 1 primary instructions and 3 location fab;
     * mCallback25 uses 6 for the recenter text.
     */
    @Nullable
    private final View.OnClickListener mCallback23;
    @Nullable
    private final View.OnClickListener mCallback24;
    @Nullable
    private final View.OnClickListener mCallback21;
    @Nullable
    private final View.OnClickListener mCallback20;
    @Nullable
    private final View.OnClickListener mCallback22;

    /**
     * mapBindings walks the root's view tree and fills a 19-slot array, finding bound views by
     * their layout tags and id-only views through sViewsWithIds, then hands the array to the
     * private constructor.
     */
    public FragmentMapBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    /**
     * Casts each slot to its view type for the parent binding and keeps slots 0 and 3 itself. It
     * then clears the tags, creates the listeners and schedules the first bind.
     */
    private FragmentMapBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 10 is the count of observable local field slots; it matches ids 0 to 9 in
        // onFieldChange and in the registration calls of executeBindings.
        super(bindingComponent, root, 10
            , (FloatingActionButton) bindings[9]
            , (FloatingActionButton) bindings[11]
            , (FloatingActionButton) bindings[10]
            , (ImageView) bindings[4]
            , (RelativeLayout) bindings[17]
            , (RelativeLayout) bindings[5]
            , (RmNavigationBottomBar) bindings[14]
            , (ContentLoadingProgressBar) bindings[15]
            , (RecyclerView) bindings[8]
            , (TextView) bindings[13]
            , (TextView) bindings[12]
            , (Toolbar) bindings[1]
            , (MapView) bindings[18]
            , (PrimaryInstructionView) bindings[2]
            , (View) bindings[16]
            , (SubInstructionView) bindings[6]
            , (View) bindings[7]
            );
        // The tags were needed only to locate views during mapBindings; clearing them frees the
        // views' tags once the binding is built.
        this.fabLocation.setTag(null);
        this.fabRouteOverview.setTag(null);
        this.fabVoice.setTag(null);
        this.imgRefreshIcon.setTag(null);
        this.layoutPullDownIndicator.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.navigationBottomBar.setTag(null);
        this.progressLoadingIndicator.setTag(null);
        this.recyclerInstructionsList.setTag(null);
        this.textEtaMins.setTag(null);
        this.textRecenterCamera.setTag(null);
        this.toolbar.setTag(null);
        this.viewPrimaryInstructions.setTag(null);
        this.viewSubInstruction.setTag(null);
        this.viewUiLock.setTag(null);
        // Ties the root view to this binding object.
        setRootTag(root);
        // listeners
        mCallback25 = new OnClickListener(this, 6);
        // The number given to each listener comes back as sourceId, so these numbers must match
        // the cases in the callback methods below.
        mCallback26 = new OnArriveButtonClickListener(this, 7);
        mCallback23 = new OnClickListener(this, 4);
        mCallback24 = new OnClickListener(this, 5);
        mCallback21 = new OnClickListener(this, 2);
        mCallback20 = new OnClickListener(this, 1);
        mCallback22 = new OnClickListener(this, 3);
        // Sets 0x800 so the first executeBindings reads every field and attaches all click
        // listeners; until that pass runs, hasPendingBindings reports true.
        invalidateAll();
    }

    /**
     * Assigns the flags rather than ORing them: 0x800 is in every mask of executeBindings, so any
     * earlier bits add nothing. requestRebind schedules the pass instead of running it here.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x800L;
        }
        requestRebind();
    }

    /**
     * True while any bit is waiting for executeBindings, whether it comes from a field change,
     * setViewModel or invalidateAll. The lock is the same one the writers use.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * 1 is the only variable id this layout accepts; the cast throws ClassCastException if a
     * non-MapViewModel object comes with that id. Any other id returns false, which tells the
     * caller the variable was not taken.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setViewModel((MapViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x400 is in every section mask, so a new or null model re-reads all ten fields and moves
     * their observers to the new objects. notifyPropertyChanged(1) lets observers of this binding
     * see the change.
     */
    @Override
    public void setViewModel(@Nullable MapViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot passed to updateRegistration or updateLiveDataRegistration in
     * executeBindings. Each slot has one handler and one dirty bit, from slot 0 with bit 0x1 up to
     * slot 9 with bit 0x200. Returning true asks for a rebind; an unknown slot returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelState((MutableLiveData<MapViewModel.State>) object, fieldId);
            case 1 :
                return onChangeViewModelCurrentRideShareTrip((MutableLiveData<RideShareTrip>) object, fieldId);
            case 2 :
                return onChangeViewModelShowCameraRecenter((ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeViewModelProgress((MutableLiveData<RouteProgress>) object, fieldId);
            case 4 :
                return onChangeViewModelSpeedOverMax((ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeViewModelShowRouteOverview((ObservableBoolean) object, fieldId);
            case 6 :
                return onChangeViewModelIsLoading((ObservableBoolean) object, fieldId);
            case 7 :
                return onChangeViewModelShowInstructionsList((ObservableBoolean) object, fieldId);
            case 8 :
                return onChangeViewModelRefreshing((ObservableBoolean) object, fieldId);
            case 9 :
                return onChangeViewModelVoiceMuted((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, the whole-object change, marks the field dirty; any other id returns false
     * and causes no rebind. The handlers below follow the same rule, each with its own bit.
     */
    private boolean onChangeViewModelState(MutableLiveData<MapViewModel.State> ViewModelState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCurrentRideShareTrip(MutableLiveData<RideShareTrip> ViewModelCurrentRideShareTrip, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowCameraRecenter(ObservableBoolean ViewModelShowCameraRecenter, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelProgress(MutableLiveData<RouteProgress> ViewModelProgress, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSpeedOverMax(ObservableBoolean ViewModelSpeedOverMax, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowRouteOverview(ObservableBoolean ViewModelShowRouteOverview, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsLoading(ObservableBoolean ViewModelIsLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowInstructionsList(ObservableBoolean ViewModelShowInstructionsList, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRefreshing(ObservableBoolean ViewModelRefreshing, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelVoiceMuted(ObservableBoolean ViewModelVoiceMuted, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    /**
     * Works in two phases: first it computes values for every section whose mask matches the dirty
     * bits, then it writes them to the views. Fields used together in one expression share a mask;
     * for example, 0xc0c covers both showCameraRecenter and progress because the recenter text
     * needs both.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing mDirtyFlags under the lock means a change notified during this pass
        // sets fresh bits and gets its own later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The model is read once so that a concurrent setViewModel cannot swap it midway. A null
        // model yields null observables, so every computed value keeps its default.
        MapViewModel viewModel = mViewModel;
        Drawable voiceMutedDrawable = null;
        MutableLiveData<RouteProgress> viewModelProgress = null;
        int fabLocationVisibility = 0;
        int pullDownIndicatorColor = 0;
        int toolbarColor = 0;
        String stateTitle = null;
        int primaryInstructionsColor = 0;
        boolean progressValueIsNull = false;
        boolean showCameraRecenter = false;
        ObservableBoolean viewModelShowInstructionsList = null;
        MutableLiveData<RideShareTrip> viewModelCurrentRideShareTrip = null;
        String etaText = null;
        int uiLockVisibility = 0;
        Drawable routeOverviewDrawable = null;
        int fabVoiceVisibility = 0;
        int loadingVisibility = 0;
        boolean refreshing = false;
        int layoutAboveId = 0;
        int pullDownIndicatorVisibility = 0;
        boolean progressValueNotNull = false;
        boolean showInstructionsList = false;
        int refreshIconVisibility = 0;
        RouteProgress progressValue = null;
        int instructionsVisibility = 0;

        // 0xfff covers the ten field bits plus 0x400 and 0x800; with none of them set there is
        // nothing to read.
        if ((dirtyFlags & 0xfffL) != 0) {

            // Example: state READY_TO_GO gives waitingForTrips false, so the location fab is GONE,
            // and notReadyToGo false, so the title reads trip scheduled. notArrival stays true, so
            // the primary color is used. A null state value counts as not waiting, not ready and
            // not arrival.
            if ((dirtyFlags & 0xc01L) != 0) {
                    // read viewModel.state
                    MutableLiveData<MapViewModel.State> viewModelState = viewModel != null ? viewModel.getState() : null;
                    // Registering slot 0 again moves the observer to the LiveData the current
                    // model returns, or drops it when that is null.
                    updateLiveDataRegistration(0, viewModelState);

                    MapViewModel.State stateValue = null;
                    if (viewModelState != null) {
                        // read viewModel.state.getValue()
                        stateValue = viewModelState.getValue();
                    }

                    boolean waitingForTrips = stateValue == MapViewModel.State.WAITING_FOR_TRIPS;
                    boolean notReadyToGo = stateValue != MapViewModel.State.READY_TO_GO;
                    boolean notArrival = stateValue != MapViewModel.State.NAVIGATE_ARRIVAL;
                // The bits above 0x800 set in these blocks only record which branch each test
                // took. They live in the local copy and are not written back to mDirtyFlags.
                if((dirtyFlags & 0xc01L) != 0) {
                    if(waitingForTrips) {
                            dirtyFlags |= 0x800000000L;
                    }
                    else {
                            dirtyFlags |= 0x400000000L;
                    }
                }
                if((dirtyFlags & 0xc01L) != 0) {
                    if(notReadyToGo) {
                            dirtyFlags |= 0x800000L;
                    }
                    else {
                            dirtyFlags |= 0x400000L;
                    }
                }
                if((dirtyFlags & 0xc01L) != 0) {
                    if(notArrival) {
                            dirtyFlags |= 0x20000L;
                        dirtyFlags |= 0x200000000L;
                        dirtyFlags |= 0x20000000000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                        dirtyFlags |= 0x100000000L;
                        dirtyFlags |= 0x10000000000L;
                    }
                }

                    // read viewModel.state == WAITING_FOR_TRIPS ? View.VISIBLE : View.GONE
                    fabLocationVisibility = ((waitingForTrips) ? (View.VISIBLE) : (View.GONE));
                    // read viewModel.state != READY_TO_GO ? @string/title_waiting_for_trips : @string/title_trip_scheduled
                    stateTitle = ((notReadyToGo) ? (mboundView3.getResources().getString(R.string.title_waiting_for_trips)) : (mboundView3.getResources().getString(R.string.title_trip_scheduled)));
                    // read viewModel.state != NAVIGATE_ARRIVAL ? @color/colorPrimary : @color/colorTrueGreen
                    primaryInstructionsColor = ((notArrival) ? (getColorFromResource(viewPrimaryInstructions, R.color.colorPrimary)) : (getColorFromResource(viewPrimaryInstructions, R.color.colorTrueGreen)));
                    pullDownIndicatorColor = ((notArrival) ? (getColorFromResource(layoutPullDownIndicator, R.color.colorPrimary)) : (getColorFromResource(layoutPullDownIndicator, R.color.colorTrueGreen)));
                    toolbarColor = ((notArrival) ? (getColorFromResource(toolbar, R.color.colorPrimary)) : (getColorFromResource(toolbar, R.color.colorTrueGreen)));
            }

            // Only the LiveData object itself is used later, by BindingUtils.setCurrentTrip.
            // Registering slot 1 makes a new trip value set bit 0x2.
            if ((dirtyFlags & 0xc02L) != 0) {

                    // read viewModel.currentRideShareTrip
                    viewModelCurrentRideShareTrip = viewModel != null ? viewModel.getCurrentRideShareTrip() : null;
                    updateLiveDataRegistration(1, viewModelCurrentRideShareTrip);

                    if (viewModelCurrentRideShareTrip != null) {
                        // read viewModel.currentRideShareTrip.getValue()
                        RideShareTrip currentRideShareTripValue = viewModelCurrentRideShareTrip.getValue();
                    }
            }

            // The mask includes the progress bit 0x8 because the recenter text depends on both
            // values, so a progress change re-reads this flag too.
            if ((dirtyFlags & 0xc0cL) != 0) {

                    // read viewModel.showCameraRecenter
                    ObservableBoolean viewModelShowCameraRecenter = viewModel != null ? viewModel.getShowCameraRecenter() : null;
                    updateRegistration(2, viewModelShowCameraRecenter);

                    if (viewModelShowCameraRecenter != null) {
                        // read viewModel.showCameraRecenter.get()
                        showCameraRecenter = viewModelShowCameraRecenter.get();
                    }
                // A true value sets 0x80000000000, and that bit triggers the extra progress read
                // further down.
                if((dirtyFlags & 0xc0cL) != 0) {
                    if(showCameraRecenter) {
                            dirtyFlags |= 0x80000000000L;
                    }
                    else {
                            dirtyFlags |= 0x40000000000L;
                    }
                }
            }

            // Includes 0x80 because the route-overview visibility combines showInstructionsList
            // with progressValueIsNull, so toggling the list also re-reads progress.
            if ((dirtyFlags & 0xc88L) != 0) {

                    // read viewModel.progress
                    viewModelProgress = viewModel != null ? viewModel.getProgress() : null;
                    updateLiveDataRegistration(3, viewModelProgress);

                    if (viewModelProgress != null) {
                        // read viewModel.progress.getValue()
                        progressValue = viewModelProgress.getValue();
                    }

                    // read viewModel.progress.getValue() == null
                    progressValueIsNull = ((progressValue) == (null));
                // The narrower 0xc08 mask applies because these values feed only the progress
                // views written under the same mask.
                if((dirtyFlags & 0xc08L) != 0) {
                    if(progressValueIsNull) {
                            dirtyFlags |= 0x20000000L;
                        dirtyFlags |= 0x80000000L;
                            dirtyFlags |= 0x800000000000L;
                    }
                    else {
                            dirtyFlags |= 0x10000000L;
                        dirtyFlags |= 0x40000000L;
                            dirtyFlags |= 0x400000000000L;
                    }
                }
                // 0x1000000000 is set when progress is present, since only then does the
                // route-overview test need showInstructionsList, which a later block fetches.
                if((dirtyFlags & 0xc88L) != 0) {
                    if(progressValueIsNull) {
                        dirtyFlags |= 0x2000000000L;
                    }
                    else {
                        dirtyFlags |= 0x1000000000L;
                    }
                }
                // Skipped when only the list flag changed; etaText and the progress visibilities
                // then stay unset, and their views are not touched because the write block uses
                // the same 0xc08 mask.
                if ((dirtyFlags & 0xc08L) != 0) {

                    // read viewModel.progress.getValue() == null ? @id/fab_location : @id/fab_route_overview
                    layoutAboveId = ((progressValueIsNull) ? (R.id.fab_location) : (R.id.fab_route_overview));
                    // read viewModel.progress.getValue() == null ? View.VISIBLE : View.GONE
                    refreshIconVisibility = ((progressValueIsNull) ? (View.VISIBLE) : (View.GONE));
                    // read viewModel.progress.getValue() == null ? View.GONE : View.VISIBLE
                    instructionsVisibility = ((progressValueIsNull) ? (View.GONE) : (View.VISIBLE));

                    // read viewModel.progress.getValue() != null
                    progressValueNotNull = ((progressValue) != (null));
                    if(progressValueNotNull) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                    // Missing progress yields 0.0 and so "0 mins", but the ETA text is GONE in
                    // that case. Example: 150 s gives 2.5 minutes, which Math.round turns into "3
                    // mins"; 89 s gives about 1.48, which becomes "1 mins".
                    double durationRemaining = progressValue != null ? progressValue.durationRemaining() : 0.0;
                    // read viewModel.progress.getValue() != null ? View.VISIBLE : View.GONE
                    pullDownIndicatorVisibility = ((progressValueNotNull) ? (View.VISIBLE) : (View.GONE));
                    // remaining duration is in seconds, shown in whole minutes
                    etaText = ViewDataBinding.safeUnbox(Long.valueOf(Math.round(durationRemaining / 60.0))) + " mins";
                }
            }

            // viewUiLock is shown only while speedOverMax is true; a null observable counts as
            // false.
            if ((dirtyFlags & 0xc10L) != 0) {

                    // read viewModel.speedOverMax
                    ObservableBoolean viewModelSpeedOverMax = viewModel != null ? viewModel.getSpeedOverMax() : null;
                    updateRegistration(4, viewModelSpeedOverMax);

                    boolean speedOverMax = false;
                    if (viewModelSpeedOverMax != null) {
                        // read viewModel.speedOverMax.get()
                        speedOverMax = viewModelSpeedOverMax.get();
                    }
                if((dirtyFlags & 0xc10L) != 0) {
                    if(speedOverMax) {
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x40000L;
                    }
                }

                    // read viewModel.speedOverMax ? View.VISIBLE : View.GONE
                    uiLockVisibility = ((speedOverMax) ? (View.VISIBLE) : (View.GONE));
            }
            // safeUnbox over Boolean.valueOf turns a missing observable into false, which selects
            // the overview icon.
            if ((dirtyFlags & 0xc20L) != 0) {

                    // read viewModel.showRouteOverview
                    ObservableBoolean viewModelShowRouteOverview = viewModel != null ? viewModel.getShowRouteOverview() : null;
                    updateRegistration(5, viewModelShowRouteOverview);

                    boolean showRouteOverview = ViewDataBinding.safeUnbox(Boolean.valueOf(viewModelShowRouteOverview != null ? viewModelShowRouteOverview.get() : false));
                if((dirtyFlags & 0xc20L) != 0) {
                    if(showRouteOverview) {
                            dirtyFlags |= 0x8000000L;
                    }
                    else {
                            dirtyFlags |= 0x4000000L;
                    }
                }

                    // read viewModel.showRouteOverview ? @drawable/ic_my_location : @drawable/ic_overview_tertiary
                    routeOverviewDrawable = ((showRouteOverview) ? (getDrawableFromResource(fabRouteOverview, R.drawable.ic_my_location)) : (getDrawableFromResource(fabRouteOverview, R.drawable.ic_overview_tertiary)));
            }
            if ((dirtyFlags & 0xc40L) != 0) {

                    // read viewModel.isLoading
                    ObservableBoolean viewModelIsLoading = viewModel != null ? viewModel.isLoading() : null;
                    updateRegistration(6, viewModelIsLoading);

                    boolean isLoading = false;
                    if (viewModelIsLoading != null) {
                        // read viewModel.isLoading.get()
                        isLoading = viewModelIsLoading.get();
                    }
                if((dirtyFlags & 0xc40L) != 0) {
                    if(isLoading) {
                            dirtyFlags |= 0x8000000000L;
                    }
                    else {
                            dirtyFlags |= 0x4000000000L;
                    }
                }

                    // read viewModel.isLoading ? View.VISIBLE : View.GONE
                    loadingVisibility = ((isLoading) ? (View.VISIBLE) : (View.GONE));
            }
            // Besides the voice fab, this value drives the list's slide animation and the
            // route-overview test further down.
            if ((dirtyFlags & 0xc80L) != 0) {

                    // read viewModel.showInstructionsList
                    viewModelShowInstructionsList = viewModel != null ? viewModel.getShowInstructionsList() : null;
                    updateRegistration(7, viewModelShowInstructionsList);

                    if (viewModelShowInstructionsList != null) {
                        // read viewModel.showInstructionsList.get()
                        showInstructionsList = viewModelShowInstructionsList.get();
                    }
                if((dirtyFlags & 0xc80L) != 0) {
                    if(showInstructionsList) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }

                    // read viewModel.showInstructionsList ? View.GONE : View.VISIBLE
                    fabVoiceVisibility = ((showInstructionsList) ? (View.GONE) : (View.VISIBLE));
            }
            // refreshing has no branch bits; its plain value goes straight to
            // BindingUtils.setRefreshing.
            if ((dirtyFlags & 0xd00L) != 0) {

                    // read viewModel.refreshing
                    ObservableBoolean viewModelRefreshing = viewModel != null ? viewModel.getRefreshing() : null;
                    updateRegistration(8, viewModelRefreshing);

                    if (viewModelRefreshing != null) {
                        // read viewModel.refreshing.get()
                        refreshing = viewModelRefreshing.get();
                    }
            }
            // A null observable counts as unmuted and gives the volume-on icon.
            if ((dirtyFlags & 0xe00L) != 0) {

                    // read viewModel.voiceMuted
                    ObservableBoolean viewModelVoiceMuted = viewModel != null ? viewModel.getVoiceMuted() : null;
                    updateRegistration(9, viewModelVoiceMuted);

                    boolean voiceMuted = ViewDataBinding.safeUnbox(Boolean.valueOf(viewModelVoiceMuted != null ? viewModelVoiceMuted.get() : false));
                if((dirtyFlags & 0xe00L) != 0) {
                    if(voiceMuted) {
                            dirtyFlags |= 0x2000000L;
                    }
                    else {
                            dirtyFlags |= 0x1000000L;
                    }
                }

                    // read viewModel.voiceMuted ? @drawable/ic_volume_off_black : @drawable/ic_volume_on_black
                    voiceMutedDrawable = ((voiceMuted) ? (getDrawableFromResource(fabVoice, R.drawable.ic_volume_off_black)) : (getDrawableFromResource(fabVoice, R.drawable.ic_volume_on_black)));
            }
        }

        // Fills progressValueNotNull when recenter is true but the progress section did not run.
        // Example: only 0x4 changed, to true, so the 0xc88 section is skipped; without this read
        // the value would stay false and the recenter text would be hidden even with a route.
        if ((dirtyFlags & 0x80000000000L) != 0) {

                // read viewModel.progress
                viewModelProgress = viewModel != null ? viewModel.getProgress() : viewModelProgress;
                updateLiveDataRegistration(3, viewModelProgress);

                if (viewModelProgress != null) {
                    // read viewModel.progress.getValue()
                    progressValue = viewModelProgress.getValue();
                }
                progressValueNotNull = ((progressValue) != (null));
            if((dirtyFlags & 0xc08L) != 0) {
                if(progressValueNotNull) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }
        }
        // Fetches showInstructionsList when progress is present but the list section did not run.
        // Example: only 0x8 changed and progress is non-null, so 0xc80 was skipped; the flag would
        // default to false and show the route-overview fab with the list open.
        if ((dirtyFlags & 0x1000000000L) != 0) {

                // read viewModel.showInstructionsList
                ObservableBoolean showInstructionsListObservable = viewModel != null ? viewModel.getShowInstructionsList() : viewModelShowInstructionsList;
                updateRegistration(7, showInstructionsListObservable);

                if (showInstructionsListObservable != null) {
                    // read viewModel.showInstructionsList.get()
                    showInstructionsList = showInstructionsListObservable.get();
                }
            if((dirtyFlags & 0xc80L) != 0) {
                if(showInstructionsList) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
        }
        // Example: progress present and list hidden gives VISIBLE; no progress gives GONE whatever
        // the list flag is.
        int routeOverviewVisibility = 0;
        if ((dirtyFlags & 0xc88L) != 0) {
                // read viewModel.progress.getValue() == null || viewModel.showInstructionsList
                boolean hideRouteOverview = progressValueIsNull ? true : showInstructionsList;
            if((dirtyFlags & 0xc88L) != 0) {
                if(hideRouteOverview) {
                        dirtyFlags |= 0x200000L;
                }
                else {
                        dirtyFlags |= 0x100000L;
                }
            }
                routeOverviewVisibility = ((hideRouteOverview) ? (View.GONE) : (View.VISIBLE));
        }
        // Example: recenter requested with no route progress gives GONE; both true gives VISIBLE.
        int recenterCameraVisibility = 0;
        if ((dirtyFlags & 0xc0cL) != 0) {
                // read viewModel.showCameraRecenter && viewModel.progress.getValue() != null
                boolean showRecenter = showCameraRecenter ? progressValueNotNull : false;
            if((dirtyFlags & 0xc0cL) != 0) {
                if(showRecenter) {
                        dirtyFlags |= 0x200000000000L;
                }
                else {
                        dirtyFlags |= 0x100000000000L;
                }
            }
                recenterCameraVisibility = ((showRecenter) ? (View.VISIBLE) : (View.GONE));
        }
        // batch finished
        if ((dirtyFlags & 0x800L) != 0) {
            // api target 1

            this.fabLocation.setOnClickListener(mCallback22);
            // Listeners are attached only under 0x800, not on setViewModel, because each callback
            // reads mViewModel at click time. The ids are: location fab 3, route overview fab 5,
            // voice fab 4, refresh icon 2, arrive button 7, recenter text 6, primary instructions
            // 1.
            this.fabRouteOverview.setOnClickListener(mCallback24);
            this.fabVoice.setOnClickListener(mCallback23);
            this.imgRefreshIcon.setOnClickListener(mCallback21);
            BindingUtils.setOnArriveButtonListener(this.navigationBottomBar, mCallback26);
            this.textRecenterCamera.setOnClickListener(mCallback25);
            this.viewPrimaryInstructions.setOnClickListener(mCallback20);
        }
        if ((dirtyFlags & 0xc01L) != 0) {
            // api target 1

            this.fabLocation.setVisibility(fabLocationVisibility);
            // The resource colors are wrapped in drawables because they are applied as view
            // backgrounds.
            ViewBindingAdapter.setBackground(this.layoutPullDownIndicator, Converters.convertColorToDrawable(pullDownIndicatorColor));
            TextViewBindingAdapter.setText(this.mboundView3, stateTitle);
            ViewBindingAdapter.setBackground(this.toolbar, Converters.convertColorToDrawable(toolbarColor));
            ViewBindingAdapter.setBackground(this.viewPrimaryInstructions, Converters.convertColorToDrawable(primaryInstructionsColor));
        }
        if ((dirtyFlags & 0xc20L) != 0) {
            // api target 1

            ImageViewBindingAdapter.setImageDrawable(this.fabRouteOverview, routeOverviewDrawable);
        }
        if ((dirtyFlags & 0xc88L) != 0) {
            // api target 1

            this.fabRouteOverview.setVisibility(routeOverviewVisibility);
        }
        if ((dirtyFlags & 0xe00L) != 0) {
            // api target 1

            ImageViewBindingAdapter.setImageDrawable(this.fabVoice, voiceMutedDrawable);
        }
        if ((dirtyFlags & 0xc80L) != 0) {
            // api target 1

            this.fabVoice.setVisibility(fabVoiceVisibility);
            BindingUtils.setSlideInOutVisibility(this.recyclerInstructionsList, showInstructionsList);
        }
        // With no progress, the voice fab sits above the location fab and the refresh icon and
        // title are shown. With progress, it sits above the route-overview fab, and the ETA,
        // primary instructions and pull-down indicator are shown instead.
        if ((dirtyFlags & 0xc08L) != 0) {
            // api target 1

            BindingUtils.setLayoutAbove(this.fabVoice, layoutAboveId);
            this.imgRefreshIcon.setVisibility(refreshIconVisibility);
            this.layoutPullDownIndicator.setVisibility(pullDownIndicatorVisibility);
            // The title shares the refresh icon's visibility, so both disappear once navigation
            // progress exists.
            this.mboundView3.setVisibility(refreshIconVisibility);
            // The bottom bar and the primary instructions view get the LiveData itself, while the
            // list and the sub-instruction view get the current value, which may be null.
            BindingUtils.setProgress(this.navigationBottomBar, viewModelProgress);
            BindingUtils.addInstructionItems(this.recyclerInstructionsList, progressValue);
            TextViewBindingAdapter.setText(this.textEtaMins, etaText);
            this.textEtaMins.setVisibility(instructionsVisibility);
            BindingUtils.setProgress(this.viewPrimaryInstructions, viewModelProgress);
            this.viewPrimaryInstructions.setVisibility(instructionsVisibility);
            this.viewSubInstruction.setProgress(progressValue);
        }
        if ((dirtyFlags & 0xd00L) != 0) {
            // api target 1

            BindingUtils.setRefreshing(this.imgRefreshIcon, refreshing);
        }
        // Receives the LiveData, not its value, which is why the trip section only registers the
        // observer.
        if ((dirtyFlags & 0xc02L) != 0) {
            // api target 1

            BindingUtils.setCurrentTrip(this.navigationBottomBar, viewModelCurrentRideShareTrip);
        }
        if ((dirtyFlags & 0xc40L) != 0) {
            // api target 1

            this.progressLoadingIndicator.setVisibility(loadingVisibility);
        }
        if ((dirtyFlags & 0xc0cL) != 0) {
            // api target 1

            this.textRecenterCamera.setVisibility(recenterCameraVisibility);
        }
        if ((dirtyFlags & 0xc10L) != 0) {
            // api target 1

            this.viewUiLock.setVisibility(uiLockVisibility);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        MapViewModel viewModel = mViewModel;
        // The flag records whether a view model is set; with none, every click does nothing.
        // Reading mViewModel once keeps the check and the call on the same reference.
        boolean viewModelJavaLangObjectNull = false;
        viewModelJavaLangObjectNull = (viewModel) != (null);
        // sourceId is the number given to each OnClickListener in the constructor; 7 has no case
        // here because the arrive button goes to the other callback.
        switch(sourceId) {
            case 6: {
                if (viewModelJavaLangObjectNull) {
                    viewModel.onRecenterCameraClick();
                }
                break;
            }
            case 4: {
                if (viewModelJavaLangObjectNull) {
                    viewModel.onVoiceFabClick();
                }
                break;
            }
            case 2: {
                if (viewModelJavaLangObjectNull) {
                    viewModel.refreshWorkAssignments();
                }
                break;
            }
            case 5: {
                if (viewModelJavaLangObjectNull) {
                    viewModel.onRouteOverviewFabClick();
                }
                break;
            }
            case 1: {
                if (viewModelJavaLangObjectNull) {
                    viewModel.onPrimaryInstructionViewClick();
                }
                break;
            }
            case 3: {
                if (viewModelJavaLangObjectNull) {
                    viewModel.onLocationFabClick();
                }
                break;
            }
        }
    }
    /**
     * Serves only the arrive button listener, created with id 7, so sourceId is not checked; a
     * missing view model makes the click do nothing.
     */
    @Override
    public final void _internalCallbackOnClick1(int sourceId) {
        // localize variables for thread safety
        MapViewModel viewModel = mViewModel;
        boolean viewModelJavaLangObjectNull = false;
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            viewModel.onArriveClick();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
