/*
 * Drives AuthActivity through Robolectric from a cold launch. Each test starts a StandInServer and
 * grants fine location. It then simulates a GPS fix, launches the activity and steps through
 * agency choice and login by clicking views and waiting on the navigation destination. The shared
 * helpers keep the order every test needs: a fix must exist before the activity starts, and the
 * device ID must be submitted before the login fragment shows. The DataManager behind the
 * activity's view model is read to check what each screen stored. tearDown stops the server and
 * clears the app's static state, so the next test starts again from nothing.
 */
package com.quatelin.driveby;

import static com.quatelin.driveby.TestSupport.launch;
import static com.quatelin.driveby.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dradara.sectionpicker.SectionPicker;
import com.mapbox.mapboxsdk.Mapbox;
import com.quatelin.driveby.data.DataManager;
import com.quatelin.driveby.ui.auth.AuthActivity;
import com.quatelin.driveby.ui.main.MainActivity;
import com.quatelin.driveby.ui.select_agency.agency_list_adapter.AgencyListAdapter;
import com.quatelin.driveby.ui.splash.SplashActivity;
import com.quatelin.driveby.utils.App;
import com.quatelin.logger.utils.ClientType;

import java.io.File;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import standin.StandInServer;

/** Start, agency selection and login, from the launcher, against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class AuthFlowTest {
    /**
     * Started anew for each test in setUp and stopped in tearDown; tests ask it whether user 1001
     * is signed in.
     */
    private StandInServer server;
    private Application app;
    /**
     * Set by startAt and null until then, so view(), destination() and every helper built on them
     * need startAt, directly or through openLogin, to run first.
     */
    private AuthActivity auth;

    @Before
    public void setUp() throws Exception {
        server = TestSupport.startServer();
        app = RuntimeEnvironment.getApplication();
        // Granted before any launch, so the activity and the location service find the permission
        // already held.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
    }

    @After
    public void tearDown() throws Exception {
        server.stop();
        // Without this, static state left by one test's app start would carry over into the next
        // test in the same process.
        TestSupport.clearAppStatics();
    }

    /** A fix from the GPS, 6 s after the last one (the app asks for one every 5 s). */
    private void moveTo(double latitude, double longitude, float speed) {
        // Runs the main-looper tasks due within the next 6 s and moves the shadowed clock forward,
        // so the fix below counts as a new one.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(6));
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(latitude);
        here.setLongitude(longitude);
        here.setTime(System.currentTimeMillis());
        // Stamped with the clock that idleFor just advanced, so the fix's age is read on the same
        // clock as the earlier fixes.
        here.setElapsedRealtimeNanos(SystemClock.elapsedRealtimeNanos());
        // Speed is set only when positive; with 0 the fix carries no speed at all, which is how
        // startAt gives a position-only fix.
        if (speed > 0) here.setSpeed(speed);
        // The shadow hands the fix to the registered listeners and keeps it as the provider's last
        // known location.
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).simulateLocation(here);
    }

    private int destination() {
        // Throws NullPointerException if the graph has no current destination yet, so it is only
        // usable once the activity has launched.
        return auth.getNavController().getCurrentDestination().getId();
    }

    /**
     * Unchecked: the target type comes from the caller's assignment, so a wrong type fails with
     * ClassCastException at that assignment, not here.
     */
    private <T extends View> T view(int id) {
        return auth.findViewById(id);
    }

    private void startAt(double latitude, double longitude) throws Exception {
        // The fix comes first, then the location service, then the launch, so the first screen can
        // already pick agencies by this position.
        moveTo(latitude, longitude, 0);
        TestSupport.hostLocationService();
        auth = launch(AuthActivity.class).get();
    }

    private void enterDeviceIdAndSubmit() throws Exception {
        enterDeviceIdAndSubmit(TestSupport.DEVICE);
    }

    private void enterDeviceIdAndSubmit(String device) throws Exception {
        EditText deviceId = view(R.id.edittext_onboard_device_id);
        deviceId.setText(device);
        // Submit is enabled asynchronously after the text change, so clicking at once could hit a
        // disabled button and do nothing.
        waitFor("submit to be enabled", () -> view(R.id.btn_select_agency_submit).isEnabled());
        view(R.id.btn_select_agency_submit).performClick();
        waitFor("the login screen", () -> destination() == R.id.loginFragment);
        DataManager dataManager = auth.getViewModel().getDataManager();
        // Confirms that the submit stored the ID that was typed, not only that the screen changed.
        assertEquals(device, dataManager.getOnBoardDeviceID());
    }

    @Test
    public void applicationStartSetsUpTheGraphMapboxAndLogging() {
        // These hold with no activity launched, so they come from the application's own start
        // under Robolectric.
        assertNotNull(App.getDaggerAppComponent());
        assertEquals(app.getString(R.string.mapbox_access_token), Mapbox.getAccessToken());
        assertTrue(new File(app.getFilesDir(), "LogentriesLogStorage.log").exists());
        assertEquals(ClientType.driverApp, com.quatelin.logger.RmLogger.getInstance(app).getConfig().getClientType());
    }

    @Test
    public void freshStartShowsTheClosestAgencyFromTheDirectory() throws Exception {
        startAt(39.78, -89.65);
        // Near an agency the first screen is the closest-agency fragment; the (0, 0) start in the
        // A-Z test instead falls through to the full list.
        assertEquals(R.id.closestAgencyFragment, destination());
        waitFor("the closest agency", () -> "Springfield Paratransit".equals(((TextView) view(R.id.text_closest_agency)).getText().toString()));
        // Three agencies are in the directory overall, though the nearby list in a later test
        // shows only two of them.
        assertEquals(3, auth.getViewModel().getDataManager().getAllAgencies().blockingFirst().size());
    }

    @Test
    public void backOnTheFirstScreenLeavesTheApp() throws Exception {
        startAt(39.78, -89.65);
        auth.onBackPressed();
        // The closest-agency screen is the start of the graph, so back has nothing to pop and
        // finishes the activity.
        assertTrue(auth.isFinishing());
    }

    @Test
    public void yesFocusesTheDeviceIdAndSubmitOpensLogin() throws Exception {
        startAt(39.78, -89.65);
        waitFor("the closest agency", () -> ((TextView) view(R.id.text_closest_agency)).getText().length() > 0);
        view(R.id.btn_confirmation_yes).performClick();
        // Yes accepts the shown agency and moves focus straight to the device ID field, with no
        // list in between.
        assertTrue(view(R.id.edittext_onboard_device_id).hasFocus());
        enterDeviceIdAndSubmit();
        // SPT is the abbreviation of the closest agency shown here, stored once the device ID is
        // submitted.
        assertEquals("SPT", auth.getViewModel().getDataManager().getAgency().getAbbreviation());
    }

    @Test
    public void noOpensTheNearbyListWhereATapSelectsAndDeselects() throws Exception {
        startAt(39.78, -89.65);
        waitFor("the closest agency", () -> ((TextView) view(R.id.text_closest_agency)).getText().length() > 0);
        view(R.id.btn_confirmation_no).performClick();
        waitFor("the nearby list", () -> destination() == R.id.nearbyAgenciesListFragment);
        RecyclerView list = view(R.id.recycler_nearby_agency_list);
        // Both counts are waited on, because the adapter may hold two items before the
        // RecyclerView has laid out two child rows to click.
        waitFor("two nearby agencies", () -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2 && list.getChildCount() == 2);
        // Child 1 is the second row; the first tap selects it, the second clears it, and the third
        // selects it again, so the chosen agency is CAP rather than the closest one.
        list.getChildAt(1).performClick();
        waitFor("the selection", () -> list.getChildAt(1).findViewById(R.id.img_agency_selected_indicator).getVisibility() == View.VISIBLE);
        list.getChildAt(1).performClick();
        // A tap on the row that is already selected clears its indicator instead of keeping it.
        waitFor("the deselection", () -> list.getChildAt(1).findViewById(R.id.img_agency_selected_indicator).getVisibility() != View.VISIBLE);
        list.getChildAt(1).performClick();
        enterDeviceIdAndSubmit();
        assertEquals("CAP", auth.getViewModel().getDataManager().getAgency().getAbbreviation());
    }

    @Test
    public void theAToZListHasHeadersSearchSectionsAndRefresh() throws Exception {
        // (0, 0) is far from every agency, so there is no closest one and the flow goes straight
        // to the A-Z list.
        startAt(0, 0);
        waitFor("the A-Z list, as no agency is near", () -> destination() == R.id.allAgenciesListFragment);
        RecyclerView list = view(R.id.recycler_agency_list);
        // Six rows means one letter header before each of the three agencies, so their names start
        // with three different letters.
        waitFor("three headers and three agencies", () -> list.getAdapter() != null && list.getAdapter().getItemCount() == 6);

        SectionPicker picker = view(R.id.picker_agencies);
        // The picker is split into 26 equal bands, A to Z from the top. S is the 19th letter,
        // index 18, and 18.5/26 of the height is the middle of its band; with a height of 520 px
        // the touch lands at y 370.
        float letterS = (18.5f / 26) * picker.getHeight();
        picker.dispatchTouchEvent(MotionEvent.obtain(SystemClock.uptimeMillis(), SystemClock.uptimeMillis(), MotionEvent.ACTION_DOWN, 1, letterS, 0));
        assertEquals("S", ((TextView) view(R.id.text_selector_indicator)).getText().toString());
        // Position 4 in the rows header 0, agency 1, header 2, agency 3, header 4, agency 5 is the
        // third header, so S is the last of the three letters.
        assertEquals(4, ((AgencyListAdapter) list.getAdapter()).getPositionForSection('S'));

        SwipeRefreshLayout refresh = view(R.id.layout_swipe_refresh_agency);
        // No swipe gesture is simulated. The private mListener field of SwipeRefreshLayout is read
        // by reflection and called directly, so a rename of that field in the library would fail
        // here with NoSuchFieldException.
        java.lang.reflect.Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        // Set first, so the wait below proves that the listener's work switched refreshing back
        // off.
        refresh.setRefreshing(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(refresh)).onRefresh();
        waitFor("the refresh to end", () -> !refresh.isRefreshing());

        ((EditText) view(R.id.edittext_search)).setText("river");
        // One row left means the search also drops the section headers; the single match is the
        // RIV agency chosen below.
        waitFor("the search result", () -> list.getAdapter().getItemCount() == 1);
        waitFor("the row", () -> list.getLayoutManager().findViewByPosition(0) != null);
        // The row is looked up only after the wait, since its view exists only once it has been
        // laid out.
        list.getLayoutManager().findViewByPosition(0).performClick();
        enterDeviceIdAndSubmit();
        assertEquals("RIV", auth.getViewModel().getDataManager().getAgency().getAbbreviation());
    }

    private void openLogin() throws Exception {
        openLogin(TestSupport.DEVICE);
    }

    private void openLogin(String deviceId) throws Exception {
        // Always from the closest agency confirmed with yes, so the login tests sign in against
        // SPT.
        startAt(39.78, -89.65);
        waitFor("the closest agency", () -> ((TextView) view(R.id.text_closest_agency)).getText().length() > 0);
        view(R.id.btn_confirmation_yes).performClick();
        enterDeviceIdAndSubmit(deviceId);
    }

    @Test
    public void loginStaysOffUntilAUserIdAndAPasswordOfFourCharacters() throws Exception {
        openLogin();
        ((EditText) view(R.id.edittext_user_id)).setText(TestSupport.DRIVER);
        ((EditText) view(R.id.edittext_password)).setText("abc");
        waitFor("the binding", () -> true);
        // The password "abc" has three characters, one short of four, so the button must still be
        // off here; "abcd" then enables it.
        assertFalse(view(R.id.btn_login_submit).isEnabled());
        ((EditText) view(R.id.edittext_password)).setText("abcd");
        waitFor("login to be enabled", () -> view(R.id.btn_login_submit).isEnabled());
    }

    @Test
    public void theRightPasswordSignsInAndOpensTheMainScreenThroughTheSplash() throws Exception {
        openLogin();
        ((EditText) view(R.id.edittext_user_id)).setText(TestSupport.DRIVER);
        ((EditText) view(R.id.edittext_password)).setText(TestSupport.PASSWORD);
        waitFor("login to be enabled", () -> view(R.id.btn_login_submit).isEnabled());
        // The sign-in opens SplashActivity, and only the splash then opens MainActivity; each
        // follow takes the activity started by the one before it.
        view(R.id.btn_login_submit).performClick();
        SplashActivity splash = TestSupport.follow(auth, SplashActivity.class).get();
        TestSupport.follow(splash, MainActivity.class);
        // 1001 is the user ID that sign-in stores for this driver, as DataLayerTest also asserts.
        assertTrue(server.isSignedIn(1001));
    }

    @Test
    public void aWrongPasswordShowsTheErrorAndStays() throws Exception {
        openLogin();
        ((EditText) view(R.id.edittext_user_id)).setText(TestSupport.DRIVER);
        ((EditText) view(R.id.edittext_password)).setText("wrong-password");
        waitFor("login to be enabled", () -> view(R.id.btn_login_submit).isEnabled());
        view(R.id.btn_login_submit).performClick();
        waitFor("the error", () -> auth.findViewById(com.google.android.material.R.id.snackbar_text) != null);
        assertEquals("Sign in request failed.", ((TextView) auth.findViewById(com.google.android.material.R.id.snackbar_text)).getText().toString());
        // A failed sign-in leaves the navigation on the login fragment.
        assertEquals(R.id.loginFragment, destination());
        // peekNextStartedActivity is null only when nothing was started, which rules out a jump to
        // the splash.
        assertTrue(shadowOf(auth).peekNextStartedActivity() == null);
    }

    @Test
    public void aDeviceWithoutAVehicleFailsTheLoginAndSignsTheDriverOutAgain() throws Exception {
        // OBD-99 has no vehicle on the server, unlike TestSupport.DEVICE, so the credentials pass
        // but the vehicle lookup fails.
        openLogin("OBD-99");
        ((EditText) view(R.id.edittext_user_id)).setText(TestSupport.DRIVER);
        ((EditText) view(R.id.edittext_password)).setText(TestSupport.PASSWORD);
        waitFor("login to be enabled", () -> view(R.id.btn_login_submit).isEnabled());
        view(R.id.btn_login_submit).performClick();
        waitFor("the error", () -> auth.findViewById(com.google.android.material.R.id.snackbar_text) != null);
        assertEquals("Unable to find vehicle with the chosen onboard device ID.",
                ((TextView) auth.findViewById(com.google.android.material.R.id.snackbar_text)).getText().toString());
        // The server had already signed the driver in before the vehicle lookup failed. The
        // sign-out comes after the snackbar, hence the wait.
        waitFor("the sign-out on the server", () -> !server.isSignedIn(1001));
    }

    @Test
    public void wrongAgencyGoesBackToAgencySelection() throws Exception {
        openLogin();
        view(R.id.text_wrong_agency).performClick();
        // Wrong agency returns to the first screen of agency selection.
        waitFor("agency selection", () -> destination() == R.id.closestAgencyFragment);
    }

    @Test
    public void speedOverTheLockSpeedShowsTheLockLayer() throws Exception {
        // With an agency chosen, the start seeds its business rules (lock speed 25 mph)
        DataManager dataManager = TestSupport.dataManager();
        // With an agency and a device ID stored before launch, the activity opens straight at
        // login, as asserted below.
        dataManager.setAgency(new com.quatelin.driveby.data.models.Agency("SPT", "Springfield Paratransit", null));
        dataManager.setOnBoardDeviceID(TestSupport.DEVICE);
        // Each await blocks until the Completable finishes, so the rules are stored before the
        // activity starts.
        TestSupport.await(dataManager.reconfigureAgencyUrlInterceptor().toObservable());
        TestSupport.await(dataManager.seedBusinessRules().toObservable());
        startAt(39.78, -89.65);
        assertEquals(R.id.loginFragment, destination());
        // 5 m/s is about 11 mph, below the 25 mph lock speed, so the first moving fix leaves the
        // screen unlocked.
        moveTo(39.78, -89.65, 5);
        // 20 m/s is about 45 mph, over the lock speed, so the lock layer must appear.
        moveTo(39.781, -89.65, 20);
        waitFor("the lock layer", () -> view(R.id.layout_ui_lock).getVisibility() == View.VISIBLE);
        // Back at 5 m/s the lock is lifted, and the layer must become GONE, not just INVISIBLE.
        moveTo(39.782, -89.65, 5);
        waitFor("the lock layer to go", () -> view(R.id.layout_ui_lock).getVisibility() == View.GONE);
    }
}
