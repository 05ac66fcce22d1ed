/*
 * Maps Android layout resource ids, and the tags on inflated root views, to the concrete binding
 * classes for the app's layouts. A static table turns each R.layout id into a dense internal
 * number from 1 to 26. getDataBinder switches on that number, then compares the root view's tag
 * string to pick the class for the default, land, sw600dp or sw600dp-land layout folder.
 * getLayoutId runs the other way, turning any of the 46 known tag strings back into its R.layout
 * id, and convertBrIdToString names the binding-variable ids. All tables are filled in static
 * initializers and only read afterwards, so the places that list a layout (constant, forward
 * table, switch case, reverse table) must stay in step when layouts are added or renamed.
 */
package com.quatelin.driveby;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quatelin.driveby.databinding.ActivityAuthBindingImpl;
import com.quatelin.driveby.databinding.ActivityMainBindingImpl;
import com.quatelin.driveby.databinding.ActivitySplashBindingImpl;
import com.quatelin.driveby.databinding.DialogPickupDetailsBindingImpl;
import com.quatelin.driveby.databinding.FragmentAllAgenciesListBindingImpl;
import com.quatelin.driveby.databinding.FragmentAllAgenciesListBindingLandImpl;
import com.quatelin.driveby.databinding.FragmentAllAgenciesListBindingSw600dpImpl;
import com.quatelin.driveby.databinding.FragmentAllAgenciesListBindingSw600dpLandImpl;
import com.quatelin.driveby.databinding.FragmentArrivalBindingImpl;
import com.quatelin.driveby.databinding.FragmentArrivalBindingSw600dpImpl;
import com.quatelin.driveby.databinding.FragmentClosestAgencyBindingImpl;
import com.quatelin.driveby.databinding.FragmentClosestAgencyBindingLandImpl;
import com.quatelin.driveby.databinding.FragmentClosestAgencyBindingSw600dpImpl;
import com.quatelin.driveby.databinding.FragmentClosestAgencyBindingSw600dpLandImpl;
import com.quatelin.driveby.databinding.FragmentDropoffPassengersBindingImpl;
import com.quatelin.driveby.databinding.FragmentLoginBindingImpl;
import com.quatelin.driveby.databinding.FragmentLoginBindingLandImpl;
import com.quatelin.driveby.databinding.FragmentLoginBindingSw600dpImpl;
import com.quatelin.driveby.databinding.FragmentLoginBindingSw600dpLandImpl;
import com.quatelin.driveby.databinding.FragmentMapBindingImpl;
import com.quatelin.driveby.databinding.FragmentNearbyAgenciesListBindingImpl;
import com.quatelin.driveby.databinding.FragmentNearbyAgenciesListBindingLandImpl;
import com.quatelin.driveby.databinding.FragmentNearbyAgenciesListBindingSw600dpImpl;
import com.quatelin.driveby.databinding.FragmentNearbyAgenciesListBindingSw600dpLandImpl;
import com.quatelin.driveby.databinding.FragmentPickupDetailsBindingImpl;
import com.quatelin.driveby.databinding.FragmentPickupPassengersBindingImpl;
import com.quatelin.driveby.databinding.ItemAgencyEmptyViewBindingImpl;
import com.quatelin.driveby.databinding.ItemAgencyHeaderBindingImpl;
import com.quatelin.driveby.databinding.ItemAgencyHeaderBindingLandImpl;
import com.quatelin.driveby.databinding.ItemAgencyHeaderBindingSw600dpImpl;
import com.quatelin.driveby.databinding.ItemAgencyViewBindingImpl;
import com.quatelin.driveby.databinding.ItemAgencyViewBindingLandImpl;
import com.quatelin.driveby.databinding.ItemAgencyViewBindingSw600dpImpl;
import com.quatelin.driveby.databinding.ItemDropoffPassengerEmptyViewBindingImpl;
import com.quatelin.driveby.databinding.ItemDropoffPassengerViewBindingImpl;
import com.quatelin.driveby.databinding.ItemMobilityAidEmptyViewBindingImpl;
import com.quatelin.driveby.databinding.ItemMobilityAidPrimaryBindingImpl;
import com.quatelin.driveby.databinding.ItemMobilityAidPrimaryBindingSw600dpImpl;
import com.quatelin.driveby.databinding.ItemMobilityAidSecondaryBindingImpl;
import com.quatelin.driveby.databinding.ItemMobilityAidSecondaryBindingSw600dpImpl;
import com.quatelin.driveby.databinding.ItemPassengerActionBindingImpl;
import com.quatelin.driveby.databinding.ItemPickupPassengerEmptyViewBindingImpl;
import com.quatelin.driveby.databinding.ItemPickupPassengerViewBindingImpl;
import com.quatelin.driveby.databinding.ItemPickupPassengerViewBindingSw600dpImpl;
import com.quatelin.driveby.databinding.NavHeaderBindingImpl;
import com.quatelin.driveby.databinding.ToolbarDirectionsBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no instance state: every method reads only the static tables, so any number of instances
 * give identical answers.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Internal numbers start at 1 rather than 0 because SparseIntArray.get returns 0 for an absent
   * key, and getDataBinder treats 0 as "not one of these layouts". Each number must be unique and
   * must have a matching case in the switch.
   */
  private static final int LAYOUT_ACTIVITYAUTH = 1;

  private static final int LAYOUT_ACTIVITYMAIN = 2;

  private static final int LAYOUT_ACTIVITYSPLASH = 3;

  private static final int LAYOUT_DIALOGPICKUPDETAILS = 4;

  private static final int LAYOUT_FRAGMENTALLAGENCIESLIST = 5;

  private static final int LAYOUT_FRAGMENTARRIVAL = 6;

  private static final int LAYOUT_FRAGMENTCLOSESTAGENCY = 7;

  private static final int LAYOUT_FRAGMENTDROPOFFPASSENGERS = 8;

  private static final int LAYOUT_FRAGMENTLOGIN = 9;

  private static final int LAYOUT_FRAGMENTMAP = 10;

  private static final int LAYOUT_FRAGMENTNEARBYAGENCIESLIST = 11;

  private static final int LAYOUT_FRAGMENTPICKUPDETAILS = 12;

  private static final int LAYOUT_FRAGMENTPICKUPPASSENGERS = 13;

  private static final int LAYOUT_ITEMAGENCYEMPTYVIEW = 14;

  private static final int LAYOUT_ITEMAGENCYHEADER = 15;

  private static final int LAYOUT_ITEMAGENCYVIEW = 16;

  private static final int LAYOUT_ITEMDROPOFFPASSENGEREMPTYVIEW = 17;

  private static final int LAYOUT_ITEMDROPOFFPASSENGERVIEW = 18;

  private static final int LAYOUT_ITEMMOBILITYAIDEMPTYVIEW = 19;

  private static final int LAYOUT_ITEMMOBILITYAIDPRIMARY = 20;

  private static final int LAYOUT_ITEMMOBILITYAIDSECONDARY = 21;

  private static final int LAYOUT_ITEMPASSENGERACTION = 22;

  private static final int LAYOUT_ITEMPICKUPPASSENGEREMPTYVIEW = 23;

  private static final int LAYOUT_ITEMPICKUPPASSENGERVIEW = 24;

  private static final int LAYOUT_NAVHEADER = 25;

  private static final int LAYOUT_TOOLBARDIRECTIONS = 26;

  /**
   * Forward table from R.layout id to internal number, sized for the 26 layouts put below. Each
   * layout has exactly one entry however many folder variants it has, because the resource id is
   * the same for every variant.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(26);

  static {
    // Keys are resource ids, not positions, so the order of these puts does not matter. A layout
    // put here but given no switch case would pass the positive check and fall out of the switch
    // to the null return.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quatelin.driveby.R.layout.activity_auth, LAYOUT_ACTIVITYAUTH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quatelin.driveby.R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quatelin.driveby.R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quatelin.driveby.R.layout.dialog_pickup_details, LAYOUT_DIALOGPICKUPDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quatelin.driveby.R.layout.fragment_all_agencies_list, LAYOUT_FRAGMENTALLAGENCIESLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quatelin.driveby.R.layout.fragment_arrival, LAYOUT_FRAGMENTARRIVAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quatelin.driveby.R.layout.fragment_closest_agency, LAYOUT_FRAGMENTCLOSESTAGENCY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quatelin.driveby.R.layout.fragment_dropoff_passengers, LAYOUT_FRAGMENTDROPOFFPASSENGERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quatelin.driveby.R.layout.fragment_login, LAYOUT_FRAGMENTLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quatelin.driveby.R.layout.fragment_map, LAYOUT_FRAGMENTMAP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quatelin.driveby.R.layout.fragment_nearby_agencies_list, LAYOUT_FRAGMENTNEARBYAGENCIESLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quatelin.driveby.R.layout.fragment_pickup_details, LAYOUT_FRAGMENTPICKUPDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quatelin.driveby.R.layout.fragment_pickup_passengers, LAYOUT_FRAGMENTPICKUPPASSENGERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quatelin.driveby.R.layout.item_agency_empty_view, LAYOUT_ITEMAGENCYEMPTYVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quatelin.driveby.R.layout.item_agency_header, LAYOUT_ITEMAGENCYHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quatelin.driveby.R.layout.item_agency_view, LAYOUT_ITEMAGENCYVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quatelin.driveby.R.layout.item_dropoff_passenger_empty_view, LAYOUT_ITEMDROPOFFPASSENGEREMPTYVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quatelin.driveby.R.layout.item_dropoff_passenger_view, LAYOUT_ITEMDROPOFFPASSENGERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quatelin.driveby.R.layout.item_mobility_aid_empty_view, LAYOUT_ITEMMOBILITYAIDEMPTYVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quatelin.driveby.R.layout.item_mobility_aid_primary, LAYOUT_ITEMMOBILITYAIDPRIMARY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quatelin.driveby.R.layout.item_mobility_aid_secondary, LAYOUT_ITEMMOBILITYAIDSECONDARY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quatelin.driveby.R.layout.item_passenger_action, LAYOUT_ITEMPASSENGERACTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quatelin.driveby.R.layout.item_pickup_passenger_empty_view, LAYOUT_ITEMPICKUPPASSENGEREMPTYVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quatelin.driveby.R.layout.item_pickup_passenger_view, LAYOUT_ITEMPICKUPPASSENGERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quatelin.driveby.R.layout.nav_header, LAYOUT_NAVHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quatelin.driveby.R.layout.toolbar_directions, LAYOUT_TOOLBARDIRECTIONS);
  }

  /**
   * Builds the binding for a single inflated root view. The view must carry the tag string from
   * its layout, because only that tag tells which folder variant was inflated. Example:
   * R.layout.fragment_login maps to 9; with tag "layout-land/fragment_login_0" the result is
   * FragmentLoginBindingLandImpl, and with "layout/fragment_login_0" it is
   * FragmentLoginBindingImpl.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A layout id that was never put in the table reads back as 0 here rather than throwing.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only ids owned by this mapper reach the tag check. Any other id skips straight to the null
    // return, so callers get null instead of an exception for layouts this class does not handle.
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known to be one of these, so untagged views from
      // unrelated layouts never trigger the exception below.
      final Object tag = view.getTag();
      // A known layout with no tag is an error rather than a null result, since no variant can be
      // chosen without the tag.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // There is no default branch, but every value the table can return (1 to 26) has a case. A
      // positive id therefore always ends in a return or a throw inside the switch.
      switch(localizedLayoutId) {
        // Single-variant layouts accept exactly one tag. Any other tag, for example one from a
        // different layout inflated under this id, throws IllegalArgumentException carrying the
        // received tag.
        case  LAYOUT_ACTIVITYAUTH: {
          if ("layout/activity_auth_0".equals(tag)) {
            return new ActivityAuthBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_auth is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSPLASH: {
          if ("layout/activity_splash_0".equals(tag)) {
            return new ActivitySplashBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGPICKUPDETAILS: {
          if ("layout/dialog_pickup_details_0".equals(tag)) {
            return new DialogPickupDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_pickup_details is invalid. Received: " + tag);
        }
        // Four variants, tested with whole-string equals, so
        // "layout-sw600dp-land/fragment_all_agencies_list_0" matches only the last test and not
        // the "layout-sw600dp/" one. Each tag appears once, so the order of the tests never
        // changes the result.
        case  LAYOUT_FRAGMENTALLAGENCIESLIST: {
          if ("layout/fragment_all_agencies_list_0".equals(tag)) {
            return new FragmentAllAgenciesListBindingImpl(component, view);
          }
          if ("layout-land/fragment_all_agencies_list_0".equals(tag)) {
            return new FragmentAllAgenciesListBindingLandImpl(component, view);
          }
          if ("layout-sw600dp/fragment_all_agencies_list_0".equals(tag)) {
            return new FragmentAllAgenciesListBindingSw600dpImpl(component, view);
          }
          if ("layout-sw600dp-land/fragment_all_agencies_list_0".equals(tag)) {
            return new FragmentAllAgenciesListBindingSw600dpLandImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_all_agencies_list is invalid. Received: " + tag);
        }
        // Only the default and sw600dp variants exist here. A land-folder tag matches nothing and
        // throws, even though other layouts have land variants.
        case  LAYOUT_FRAGMENTARRIVAL: {
          if ("layout-sw600dp/fragment_arrival_0".equals(tag)) {
            return new FragmentArrivalBindingSw600dpImpl(component, view);
          }
          if ("layout/fragment_arrival_0".equals(tag)) {
            return new FragmentArrivalBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_arrival is invalid. Received: " + tag);
        }
        // The tests are listed in a different order from the all-agencies case. Because the tags
        // are distinct, this cannot change which class is built.
        case  LAYOUT_FRAGMENTCLOSESTAGENCY: {
          if ("layout-sw600dp/fragment_closest_agency_0".equals(tag)) {
            return new FragmentClosestAgencyBindingSw600dpImpl(component, view);
          }
          if ("layout-land/fragment_closest_agency_0".equals(tag)) {
            return new FragmentClosestAgencyBindingLandImpl(component, view);
          }
          if ("layout/fragment_closest_agency_0".equals(tag)) {
            return new FragmentClosestAgencyBindingImpl(component, view);
          }
          if ("layout-sw600dp-land/fragment_closest_agency_0".equals(tag)) {
            return new FragmentClosestAgencyBindingSw600dpLandImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_closest_agency is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDROPOFFPASSENGERS: {
          if ("layout/fragment_dropoff_passengers_0".equals(tag)) {
            return new FragmentDropoffPassengersBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_dropoff_passengers is invalid. Received: " + tag);
        }
        // Four variants, tested in yet another order. The result depends only on which exact tag
        // string the view carries.
        case  LAYOUT_FRAGMENTLOGIN: {
          if ("layout-sw600dp-land/fragment_login_0".equals(tag)) {
            return new FragmentLoginBindingSw600dpLandImpl(component, view);
          }
          if ("layout/fragment_login_0".equals(tag)) {
            return new FragmentLoginBindingImpl(component, view);
          }
          if ("layout-sw600dp/fragment_login_0".equals(tag)) {
            return new FragmentLoginBindingSw600dpImpl(component, view);
          }
          if ("layout-land/fragment_login_0".equals(tag)) {
            return new FragmentLoginBindingLandImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_login is invalid. Received: " + tag);
        }
        // Single variant: only the default-folder tag is accepted.
        case  LAYOUT_FRAGMENTMAP: {
          if ("layout/fragment_map_0".equals(tag)) {
            return new FragmentMapBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_map is invalid. Received: " + tag);
        }
        // Four variants. The default-folder tag is tested last, which is still correct because no
        // other test can match it.
        case  LAYOUT_FRAGMENTNEARBYAGENCIESLIST: {
          if ("layout-sw600dp/fragment_nearby_agencies_list_0".equals(tag)) {
            return new FragmentNearbyAgenciesListBindingSw600dpImpl(component, view);
          }
          if ("layout-land/fragment_nearby_agencies_list_0".equals(tag)) {
            return new FragmentNearbyAgenciesListBindingLandImpl(component, view);
          }
          if ("layout-sw600dp-land/fragment_nearby_agencies_list_0".equals(tag)) {
            return new FragmentNearbyAgenciesListBindingSw600dpLandImpl(component, view);
          }
          if ("layout/fragment_nearby_agencies_list_0".equals(tag)) {
            return new FragmentNearbyAgenciesListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_nearby_agencies_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPICKUPDETAILS: {
          if ("layout/fragment_pickup_details_0".equals(tag)) {
            return new FragmentPickupDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_pickup_details is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPICKUPPASSENGERS: {
          if ("layout/fragment_pickup_passengers_0".equals(tag)) {
            return new FragmentPickupPassengersBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_pickup_passengers is invalid. Received: " + tag);
        }
        // Single-variant empty-view item; any other tag throws.
        case  LAYOUT_ITEMAGENCYEMPTYVIEW: {
          if ("layout/item_agency_empty_view_0".equals(tag)) {
            return new ItemAgencyEmptyViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_agency_empty_view is invalid. Received: " + tag);
        }
        // Three variants with no sw600dp-land one. A view tagged for that folder would throw here,
        // and the reverse table has no such key either.
        case  LAYOUT_ITEMAGENCYHEADER: {
          if ("layout-sw600dp/item_agency_header_0".equals(tag)) {
            return new ItemAgencyHeaderBindingSw600dpImpl(component, view);
          }
          if ("layout/item_agency_header_0".equals(tag)) {
            return new ItemAgencyHeaderBindingImpl(component, view);
          }
          if ("layout-land/item_agency_header_0".equals(tag)) {
            return new ItemAgencyHeaderBindingLandImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_agency_header is invalid. Received: " + tag);
        }
        // The same three folders as the header item, tested in a different order.
        case  LAYOUT_ITEMAGENCYVIEW: {
          if ("layout/item_agency_view_0".equals(tag)) {
            return new ItemAgencyViewBindingImpl(component, view);
          }
          if ("layout-sw600dp/item_agency_view_0".equals(tag)) {
            return new ItemAgencyViewBindingSw600dpImpl(component, view);
          }
          if ("layout-land/item_agency_view_0".equals(tag)) {
            return new ItemAgencyViewBindingLandImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_agency_view is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDROPOFFPASSENGEREMPTYVIEW: {
          if ("layout/item_dropoff_passenger_empty_view_0".equals(tag)) {
            return new ItemDropoffPassengerEmptyViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_dropoff_passenger_empty_view is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDROPOFFPASSENGERVIEW: {
          if ("layout/item_dropoff_passenger_view_0".equals(tag)) {
            return new ItemDropoffPassengerViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_dropoff_passenger_view is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMOBILITYAIDEMPTYVIEW: {
          if ("layout/item_mobility_aid_empty_view_0".equals(tag)) {
            return new ItemMobilityAidEmptyViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_mobility_aid_empty_view is invalid. Received: " + tag);
        }
        // Two variants, default and sw600dp. A land tag is rejected.
        case  LAYOUT_ITEMMOBILITYAIDPRIMARY: {
          if ("layout-sw600dp/item_mobility_aid_primary_0".equals(tag)) {
            return new ItemMobilityAidPrimaryBindingSw600dpImpl(component, view);
          }
          if ("layout/item_mobility_aid_primary_0".equals(tag)) {
            return new ItemMobilityAidPrimaryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_mobility_aid_primary is invalid. Received: " + tag);
        }
        // The same two folders as the primary item, with the default tested first.
        case  LAYOUT_ITEMMOBILITYAIDSECONDARY: {
          if ("layout/item_mobility_aid_secondary_0".equals(tag)) {
            return new ItemMobilityAidSecondaryBindingImpl(component, view);
          }
          if ("layout-sw600dp/item_mobility_aid_secondary_0".equals(tag)) {
            return new ItemMobilityAidSecondaryBindingSw600dpImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_mobility_aid_secondary is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPASSENGERACTION: {
          if ("layout/item_passenger_action_0".equals(tag)) {
            return new ItemPassengerActionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_passenger_action is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPICKUPPASSENGEREMPTYVIEW: {
          if ("layout/item_pickup_passenger_empty_view_0".equals(tag)) {
            return new ItemPickupPassengerEmptyViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_pickup_passenger_empty_view is invalid. Received: " + tag);
        }
        // Two variants. The sw600dp tag is checked first, but either order gives the same result.
        case  LAYOUT_ITEMPICKUPPASSENGERVIEW: {
          if ("layout-sw600dp/item_pickup_passenger_view_0".equals(tag)) {
            return new ItemPickupPassengerViewBindingSw600dpImpl(component, view);
          }
          if ("layout/item_pickup_passenger_view_0".equals(tag)) {
            return new ItemPickupPassengerViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_pickup_passenger_view is invalid. Received: " + tag);
        }
        case  LAYOUT_NAVHEADER: {
          if ("layout/nav_header_0".equals(tag)) {
            return new NavHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for nav_header is invalid. Received: " + tag);
        }
        // This is the last case. The tag is an Object, and String.equals returns false for any
        // non-String tag, so a view tagged with some other object also ends in the
        // IllegalArgumentException rather than a cast failure.
        case  LAYOUT_TOOLBARDIRECTIONS: {
          if ("layout/toolbar_directions_0".equals(tag)) {
            return new ToolbarDirectionsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for toolbar_directions is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layout ids absent from the forward table.
    return null;
  }

  /**
   * Overload for layouts whose inflated root is several views. It uses the first view's tag only
   * for validation: a known layout whose first view is untagged throws, and every other path,
   * including a null or empty array, returns null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Starting at 0 means a null or empty array skips the lookup and the tag check entirely.
    int bindingId = 0;
    if (views != null && views.length != 0) {
      bindingId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
      // Only views[0] is inspected; tags on the remaining views are never read.
      if (bindingId != 0 && views[0].getTag() == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Reverse lookup from a root view's tag to its R.layout id, returning 0 for a null or unknown
   * tag. Example: both "layout-sw600dp/item_agency_view_0" and "layout/item_agency_view_0" give
   * R.layout.item_agency_view.
   */
  @Override
  public int getLayoutId(String tag) {
    // The null check returns before the nested class is touched, so a null tag never forces the
    // reverse table to be built.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // HashMap.get yields null for an unknown key. Unboxing that null directly would throw
    // NullPointerException, hence the explicit 0 fallback.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the name registered for a binding-variable id. SparseArray.get gives null for any id
   * other than 0 or 1, and that null is passed back unchanged.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Builds a new list on every call, holding one new instance of the androidx base-adapters
   * mapper. Callers that walk dependencies therefore reach that mapper alongside this one.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Kept in a nested class so that, under Java's class-initialization rules, this table is filled
   * only when sKeys is first read, which here happens on the first convertBrIdToString call.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(3);

    static {
      // Ids 0 and 1 are the only keys. Any id that convertBrIdToString receives beyond these gets
      // null.
      sKeys.put(0, "_all");
      sKeys.put(1, "viewModel");
    }
  }

  /**
   * Same lazy pattern: this map is built on the first getLayoutId call with a non-null tag, not
   * when the outer class loads.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Holds 46 entries, one per tag string across all folder variants. An initial capacity of 46
     * rounds up to 64 buckets with a resize threshold of 48, so filling it never rehashes.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(46);

    static {
      // Each key must equal, character for character, a tag tested in the switch of getDataBinder.
      // A tag present in one place but not the other makes the two lookups disagree.
      sKeys.put("layout/activity_auth_0", com.quatelin.driveby.R.layout.activity_auth);
      sKeys.put("layout/activity_main_0", com.quatelin.driveby.R.layout.activity_main);
      sKeys.put("layout/activity_splash_0", com.quatelin.driveby.R.layout.activity_splash);
      sKeys.put("layout/dialog_pickup_details_0", com.quatelin.driveby.R.layout.dialog_pickup_details);
      // The four fragment_all_agencies_list tags all map to the same R.layout id, because folder
      // variants share one resource id. Only the tag, not the id, distinguishes them.
      sKeys.put("layout/fragment_all_agencies_list_0", com.quatelin.driveby.R.layout.fragment_all_agencies_list);
      sKeys.put("layout-land/fragment_all_agencies_list_0", com.quatelin.driveby.R.layout.fragment_all_agencies_list);
      sKeys.put("layout-sw600dp/fragment_all_agencies_list_0", com.quatelin.driveby.R.layout.fragment_all_agencies_list);
      sKeys.put("layout-sw600dp-land/fragment_all_agencies_list_0", com.quatelin.driveby.R.layout.fragment_all_agencies_list);
      sKeys.put("layout-sw600dp/fragment_arrival_0", com.quatelin.driveby.R.layout.fragment_arrival);
      sKeys.put("layout/fragment_arrival_0", com.quatelin.driveby.R.layout.fragment_arrival);
      sKeys.put("layout-sw600dp/fragment_closest_agency_0", com.quatelin.driveby.R.layout.fragment_closest_agency);
      sKeys.put("layout-land/fragment_closest_agency_0", com.quatelin.driveby.R.layout.fragment_closest_agency);
      sKeys.put("layout/fragment_closest_agency_0", com.quatelin.driveby.R.layout.fragment_closest_agency);
      sKeys.put("layout-sw600dp-land/fragment_closest_agency_0", com.quatelin.driveby.R.layout.fragment_closest_agency);
      sKeys.put("layout/fragment_dropoff_passengers_0", com.quatelin.driveby.R.layout.fragment_dropoff_passengers);
      // The four login tags are listed in the same order as the switch tests. For a HashMap the
      // order of puts has no effect on lookups.
      sKeys.put("layout-sw600dp-land/fragment_login_0", com.quatelin.driveby.R.layout.fragment_login);
      sKeys.put("layout/fragment_login_0", com.quatelin.driveby.R.layout.fragment_login);
      sKeys.put("layout-sw600dp/fragment_login_0", com.quatelin.driveby.R.layout.fragment_login);
      sKeys.put("layout-land/fragment_login_0", com.quatelin.driveby.R.layout.fragment_login);
      sKeys.put("layout/fragment_map_0", com.quatelin.driveby.R.layout.fragment_map);
      sKeys.put("layout-sw600dp/fragment_nearby_agencies_list_0", com.quatelin.driveby.R.layout.fragment_nearby_agencies_list);
      sKeys.put("layout-land/fragment_nearby_agencies_list_0", com.quatelin.driveby.R.layout.fragment_nearby_agencies_list);
      sKeys.put("layout-sw600dp-land/fragment_nearby_agencies_list_0", com.quatelin.driveby.R.layout.fragment_nearby_agencies_list);
      sKeys.put("layout/fragment_nearby_agencies_list_0", com.quatelin.driveby.R.layout.fragment_nearby_agencies_list);
      sKeys.put("layout/fragment_pickup_details_0", com.quatelin.driveby.R.layout.fragment_pickup_details);
      sKeys.put("layout/fragment_pickup_passengers_0", com.quatelin.driveby.R.layout.fragment_pickup_passengers);
      sKeys.put("layout/item_agency_empty_view_0", com.quatelin.driveby.R.layout.item_agency_empty_view);
      sKeys.put("layout-sw600dp/item_agency_header_0", com.quatelin.driveby.R.layout.item_agency_header);
      sKeys.put("layout/item_agency_header_0", com.quatelin.driveby.R.layout.item_agency_header);
      sKeys.put("layout-land/item_agency_header_0", com.quatelin.driveby.R.layout.item_agency_header);
      sKeys.put("layout/item_agency_view_0", com.quatelin.driveby.R.layout.item_agency_view);
      sKeys.put("layout-sw600dp/item_agency_view_0", com.quatelin.driveby.R.layout.item_agency_view);
      sKeys.put("layout-land/item_agency_view_0", com.quatelin.driveby.R.layout.item_agency_view);
      sKeys.put("layout/item_dropoff_passenger_empty_view_0", com.quatelin.driveby.R.layout.item_dropoff_passenger_empty_view);
      sKeys.put("layout/item_dropoff_passenger_view_0", com.quatelin.driveby.R.layout.item_dropoff_passenger_view);
      sKeys.put("layout/item_mobility_aid_empty_view_0", com.quatelin.driveby.R.layout.item_mobility_aid_empty_view);
      sKeys.put("layout-sw600dp/item_mobility_aid_primary_0", com.quatelin.driveby.R.layout.item_mobility_aid_primary);
      sKeys.put("layout/item_mobility_aid_primary_0", com.quatelin.driveby.R.layout.item_mobility_aid_primary);
      sKeys.put("layout/item_mobility_aid_secondary_0", com.quatelin.driveby.R.layout.item_mobility_aid_secondary);
      sKeys.put("layout-sw600dp/item_mobility_aid_secondary_0", com.quatelin.driveby.R.layout.item_mobility_aid_secondary);
      sKeys.put("layout/item_passenger_action_0", com.quatelin.driveby.R.layout.item_passenger_action);
      sKeys.put("layout/item_pickup_passenger_empty_view_0", com.quatelin.driveby.R.layout.item_pickup_passenger_empty_view);
      sKeys.put("layout-sw600dp/item_pickup_passenger_view_0", com.quatelin.driveby.R.layout.item_pickup_passenger_view);
      sKeys.put("layout/item_pickup_passenger_view_0", com.quatelin.driveby.R.layout.item_pickup_passenger_view);
      sKeys.put("layout/nav_header_0", com.quatelin.driveby.R.layout.nav_header);
      // Last entry. A new data-bound layout needs a tag here plus a constant, a forward-table put
      // and a switch case, or the forward and reverse lookups fall out of step.
      sKeys.put("layout/toolbar_directions_0", com.quatelin.driveby.R.layout.toolbar_directions);
    }
  }
}
