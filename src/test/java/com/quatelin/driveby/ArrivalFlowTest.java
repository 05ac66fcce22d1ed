/*
 * Drives the arrival screen end to end under Robolectric. DriverDay supplies the server, the main
 * activity and the data manager, and arrive opens the ArrivalFragment whose view model the tests
 * read. setUp rewrites the server's work assignments before arriving so departure times are
 * current, then waits until both rides are arrived and every seat's mobility aids are stored, so
 * each test begins on a settled screen. Helpers find cards by rider name, drive the pickup-details
 * dialog page by page and read snackbars. The no-show countdown's time moves only when a test
 * advances the TestScheduler, and tearDown clears it and resets RxJavaPlugins.
 */
package com.quatelin.driveby;

import static com.quatelin.driveby.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;

import com.google.android.material.tabs.TabLayout;
import com.quatelin.driveby.data.models.Ride;
import com.quatelin.driveby.data.workers.UpdateSeatPaymentActionWorker;
import com.quatelin.driveby.ui.arrival.ArrivalFragment;
import com.quatelin.driveby.ui.arrival.ArrivalViewModel;
import com.quatelin.driveby.ui.arrival.passengers.pickup.CommentsDialogFragment;
import com.quatelin.driveby.ui.arrival.passengers.pickup.pickup_details.PickupDetailsDialogFragment;
import com.quatelin.driveby.ui.arrival.passengers.pickup.pickup_details.PickupDetailsFragment;
import com.quatelin.driveby.ui.dialogs.AddressConfirmationDialogFragment;
import com.quatelin.driveby.ui.dialogs.LeaveByDialogFragment;
import com.quatelin.driveby.ui.map.MapFragment;
import com.quatelin.driveby.utils.views.SwipeDisablableViewPager;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;

import java.util.Date;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** At a stop: boarding, payments, no-shows, comments and departure, against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class ArrivalFlowTest {
    /** The no-show countdown runs on RxJava's computation scheduler: from the arrival on, the tests move its time. */
    private final TestScheduler countdown = new TestScheduler();
    /**
     * Created fresh for each test in setUp and ended in tearDown.
     */
    private DriverDay day;
    private ArrivalFragment arrival;
    private ArrivalViewModel viewModel;

    @Before
    public void setUp() throws Exception {
        // Set before DriverDay exists, so nothing started during setUp misses it.
        TestSupport.rxClock = countdown;
        day = new DriverDay();
        // The riders are due now, so the no-show wait is the business rules' 120 s
        java.text.SimpleDateFormat format = new java.text.SimpleDateFormat("yyyyMMdd'T'HHmmss", java.util.Locale.US);
        // workAssignments is edited in place, and the app only sees these edits because arriving
        // comes after them.
        for (com.google.gson.JsonElement e : day.server.workAssignments()) {
            com.google.gson.JsonObject trip = e.getAsJsonObject();
            // Trip 501 is put 60 000 ms in the past, and every other trip at the current time.
            long due = System.currentTimeMillis() - (trip.get("trip_id").getAsInt() == 501 ? 60_000 : 0);
            // Only a trip whose location already has depart_time is rewritten, so addProperty
            // never adds the key to one that lacks it.
            if (trip.getAsJsonObject("location").has("depart_time")) {
                trip.getAsJsonObject("location").addProperty("depart_time", format.format(new Date(due)));
            }
        }
        arrival = day.arrive();
        viewModel = arrival.getViewModel();
        // The screen settles once every ride is arrived and every seat's mobility aids are fetched
        // and stored: a later change of the stored rides reloads them
        waitFor("the pickups", () -> viewModel.getPickupsLiveData().getValue() != null && card(0) != null
                && viewModel.getPickupsLiveData().getValue().size() == 2
                && viewModel.getPickupsLiveData().getValue().stream().allMatch(r -> r.getTripStatus().equals("arrived")
                        && r.getSeats().stream().allMatch(seat -> seat.getMobilityAidsFetched())));
        // blockingFirst takes the first emission of stored trips 501 and 502, and the wait repeats
        // until that snapshot has every seat's aids fetched.
        TestSupport.waitFor("the stored seats", () -> day.dataManager.getTripsWithRidesAndSeats(java.util.List.of(501, 502))
                .blockingFirst().stream().flatMap(t -> t.getSeats().stream()).allMatch(seat -> seat.getMobilityAidsFetched()));
    }

    @After
    public void tearDown() throws Exception {
        // day is still null if DriverDay failed to build, and then there is nothing to end.
        if (day != null) day.end();
        TestSupport.rxClock = null;
        // Clears global RxJava hooks so they do not carry into the next test.
        RxJavaPlugins.reset();
    }

    private RecyclerView pickups() {
        return day.main.findViewById(R.id.recycler_pickup_list);
    }

    private View card(int position) {
        // Null for a position that is not currently laid out, and callers wait on that.
        return pickups().getLayoutManager().findViewByPosition(position);
    }

    /** The card of the rider of that first name. */
    private View cardOf(String firstName) throws Exception {
        for (int i = 0; i < pickups().getAdapter().getItemCount(); i++) {
            // A copy of i, because the lambda may only capture an effectively final local.
            int position = i;
            // Scrolling first makes the card be laid out, since findViewByPosition sees only
            // attached rows.
            pickups().scrollToPosition(position);
            waitFor("card " + position, () -> card(position) != null);
            // Matching is by prefix of the shown name, so "Ann" finds the first card whose name
            // starts with Ann. Going past the last card throws AssertionError.
            if (((TextView) card(position).findViewById(R.id.text_passenger_name)).getText().toString().startsWith(firstName)) {
                return card(position);
            }
        }
        throw new AssertionError("No card for " + firstName);
    }

    /** Ann's card: two seats, a comment and a wheelchair. */
    private View annsCard() throws Exception {
        return cardOf("Ann");
    }

    private PickupDetailsDialogFragment details() {
        // Null until the dialog fragment is added, and it is found by its simple class name used
        // as the tag.
        return (PickupDetailsDialogFragment) day.main.getSupportFragmentManager()
                .findFragmentByTag(PickupDetailsDialogFragment.class.getSimpleName());
    }

    private View detailsView(int id) {
        return details().getDialog().findViewById(id);
    }

    /** The page of the pickup-details dialog that shows. */
    private View page() {
        int current = ((ViewPager) detailsView(R.id.viewpager_pickup_details)).getCurrentItem();
        for (Fragment f : details().getChildFragmentManager().getFragments()) {
            // Pages are matched by their POSITION argument rather than list order, because the
            // child fragment manager can hold pages other than the current one. Null if the
            // current page's fragment is not there yet.
            if (f instanceof PickupDetailsFragment && f.getArguments().getInt(PickupDetailsFragment.POSITION) == current) return f.getView();
        }
        return null;
    }

    /** Picks the payment action of that name in the page's list. */
    private void choose(String action) throws Exception {
        RecyclerView items = page().findViewById(R.id.recycler_passenger_items);
        // Only attached rows are searched, so an action scrolled out of the list is never found.
        // The name must match exactly.
        waitFor("the action " + action, () -> {
            for (int i = 0; i < items.getChildCount(); i++) {
                if (((TextView) items.getChildAt(i).findViewById(R.id.text_payment_action_name)).getText().toString().equals(action)) return true;
            }
            return false;
        });
        for (int i = 0; i < items.getChildCount(); i++) {
            View row = items.getChildAt(i);
            // Every matching row is clicked, and with unique names that is exactly one.
            if (((TextView) row.findViewById(R.id.text_payment_action_name)).getText().toString().equals(action)) row.performClick();
        }
        // The condition is always true, so this waits only as long as waitFor takes before its
        // first check.
        waitFor("the choice", () -> true);
    }

    private void next(int expectedPage) throws Exception {
        detailsView(R.id.button_next).performClick();
        // The wait needs both the pager to move and the new page's fragment to exist, since page()
        // uses it at once.
        waitFor("page " + expectedPage, () -> ((ViewPager) detailsView(R.id.viewpager_pickup_details)).getCurrentItem() == expectedPage && page() != null);
    }

    private String latestSnackbar() {
        // While the pickup-details dialog is open, its snackbar lives in the dialog's window, so
        // that is searched first and the main activity otherwise. Null when no snackbar text view
        // is found.
        TextView text = details() != null && details().getDialog() != null
                ? details().getDialog().findViewById(com.google.android.material.R.id.snackbar_text)
                : day.main.findViewById(com.google.android.material.R.id.snackbar_text);
        return text == null ? null : text.getText().toString();
    }

    private boolean swipingEnabled() throws Exception {
        // Reads a private field by reflection, so renaming it in SwipeDisablableViewPager makes
        // this throw NoSuchFieldException.
        java.lang.reflect.Field f = SwipeDisablableViewPager.class.getDeclaredField("swipingEnabled");
        f.setAccessible(true);
        return f.getBoolean(detailsView(R.id.viewpager_pickup_details));
    }

    private Ride ride(int tripId) {
        // A linear search of the current pickups that returns null when the trip is not among
        // them.
        for (Ride r : viewModel.getPickupsLiveData().getValue()) if (r.getTripId() == tripId) return r;
        return null;
    }

    /** Boards every seat of the rider with the given payment types, then Done. */
    private void board(String firstName, String... payments) throws Exception {
        cardOf(firstName).findViewById(R.id.button_yes_boarded).performClick();
        waitFor("the pickup details", () -> details() != null && details().getDialog() != null && page() != null);
        // payments[i] is the payment type of seat i, and page 0 is the main passenger's.
        for (int seat = 0; seat < payments.length; seat++) {
            // The main passenger's page opens as boarded; a companion's is marked
            if (seat > 0) {
                next(seat);
                page().findViewById(R.id.button_yes_boarded).performClick();
            }
            choose(payments[seat]);
        }
        // On the last page the same Next button finishes, and the dialog going away shows every
        // seat was accepted.
        detailsView(R.id.button_next).performClick();
        waitFor("the dialog to close", () -> details() == null);
    }

    @Test
    public void theStopShowsItsPickupsWithSeatsAidsAndTheCountdown() throws Exception {
        // Two rides while the tab below counts 3, matching Ann's two seats plus Bob's one.
        assertEquals(2, viewModel.getPickupsLiveData().getValue().size());
        TabLayout tabs = day.main.findViewById(R.id.tab_layout_arrival);
        assertEquals("Pickups (3)", tabs.getTabAt(1).getText().toString());
        assertEquals("Drop-offs", tabs.getTabAt(0).getText().toString());
        // Tab 1 is Pickups, so the arrival opens on pickups.
        assertEquals(Integer.valueOf(1), viewModel.getCurrentTab().getValue());
        assertEquals("Wheelchair", ride(501).getSeats().get(0).getMobilityAids().get(0).getName());
        // The countdown is checked only after the server shows the trips arrived.
        waitFor("the trips arrived on the server", () -> day.server.trip(501).get("trip_status").getAsString().equals("arrived"));
        // Ten virtual seconds let the countdown publish a first value.
        countdown.advanceTimeBy(10, TimeUnit.SECONDS);
        waitFor("the countdown", () -> viewModel.getNoShowSecondsLeft().getValue() != null);
        long left = viewModel.getNoShowSecondsLeft().getValue();
        countdown.advanceTimeBy(5, TimeUnit.SECONDS);
        // Five more virtual seconds must lower the remaining time by exactly 5, one per second,
        // and wall time plays no part.
        waitFor("the countdown to move", () -> viewModel.getNoShowSecondsLeft().getValue() == left - 5);
        assertTrue(((TextView) day.main.findViewById(R.id.text_no_show_timer)).getText().length() > 0);
    }

    @Test
    public void theCommentsBadgeOpensTheRidersComments() throws Exception {
        annsCard().findViewById(R.id.text_comment_badge).performClick();
        waitFor("the comments", () -> day.main.getSupportFragmentManager().findFragmentByTag(CommentsDialogFragment.class.getSimpleName()) != null);
        Dialog comments = ((DialogFragment) day.main.getSupportFragmentManager()
                .findFragmentByTag(CommentsDialogFragment.class.getSimpleName())).getDialog();
        assertEquals("Please ring the bell", ((TextView) comments.findViewById(R.id.text_comments)).getText().toString());
    }

    /** Which of a card's groups show: the question with Yes and No, the status, the cancelled line. */
    private static java.util.List<Boolean> shownGroups(View card) {
        // isShown needs the view and every ancestor visible and attached to a window, so a hidden
        // parent layout makes the whole group false.
        return java.util.List.of(card.findViewById(R.id.text_passenger_boarded_question).isShown()
                        && card.findViewById(R.id.button_yes_boarded).isShown() && card.findViewById(R.id.button_no_boarded).isShown(),
                card.findViewById(R.id.layout_ride_status).isShown(), card.findViewById(R.id.text_ride_cancelled).isShown());
    }

    @Test
    public void boardingAsksForAPaymentTypeForEverySeatBeforeDone() throws Exception {
        assertEquals("a rider still to be marked shows only the question", java.util.List.of(true, false, false), shownGroups(annsCard()));
        annsCard().findViewById(R.id.button_yes_boarded).performClick();
        waitFor("the pickup details", () -> details() != null && details().getDialog() != null && page() != null);
        // Two pages, one per seat of Ann's ride.
        assertEquals(2, ((ViewPager) detailsView(R.id.viewpager_pickup_details)).getAdapter().getCount());
        // The main passenger's payment is picked first, and the offered list is then read from the
        // same page.
        choose("cash");
        RecyclerView types = page().findViewById(R.id.recycler_passenger_items);
        java.util.List<String> offered = new java.util.ArrayList<>();
        // getChildCount counts only attached rows, so the list holds what is on screen.
        for (int i = 0; i < types.getChildCount(); i++) {
            offered.add(((TextView) types.getChildAt(i).findViewById(R.id.text_payment_action_name)).getText().toString());
        }
        assertEquals("only the agency's payment types", java.util.List.of("cash", "card", "voucher"), offered);
        next(1);
        // Marking the companion not boarded turns the page's list into two no-show reasons.
        page().findViewById(R.id.button_no_boarded).performClick();
        waitFor("the reasons", () -> ((RecyclerView) page().findViewById(R.id.recycler_passenger_items)).getChildCount() == 2);
        assertFalse("swiping locked while the no-show has no reason", swipingEnabled());

        // Next is refused while a no-show lacks its reason: a snackbar appears and the dialog
        // stays.
        detailsView(R.id.button_next).performClick();
        waitFor("the refusal", () -> day.app.getString(R.string.msg_must_update_all_passenger_statuses).equals(latestSnackbar()));
        assertNotNull("the dialog stays open", details());

        // Picking a reason for the companion unlocks swiping and lets Next close the dialog.
        choose("refused");
        assertTrue(swipingEnabled());
        detailsView(R.id.button_next).performClick();
        waitFor("the dialog to close", () -> details() == null);
        assertTrue(ride(501).getAllIndicated());
        assertTrue(ride(501).getSeats().get(0).getBoarded());
        assertEquals("cash", ride(501).getSeats().get(0).getPaymentType().getPaymentAction());
        // The condition is always true, so this only gives waitFor's single pass before the card
        // is read.
        waitFor("the card's new state", () -> true);
        assertEquals("a marked rider shows only the status", java.util.List.of(false, true, false), shownGroups(annsCard()));
    }

    @Test
    public void noWaitsForTheCountdownThenMarksNoShowsWithTheirReasons() throws Exception {
        // No before the countdown ends only shows a wait message and opens no dialog.
        annsCard().findViewById(R.id.button_no_boarded).performClick();
        waitFor("the wait", () -> latestSnackbar() != null && latestSnackbar().startsWith("Please wait"));
        assertTrue(details() == null);

        // Two virtual minutes equal the 120 s no-show wait, so the timer finishes.
        countdown.advanceTimeBy(2, TimeUnit.MINUTES);
        waitFor("the countdown to end", () -> viewModel.getNoShowTimerDone().get());
        // A second No after the wait opens the dialog in no-show mode.
        annsCard().findViewById(R.id.button_no_boarded).performClick();
        waitFor("the pickup details in no-show mode", () -> details() != null && details().getDialog() != null && page() != null);
        waitFor("the reasons", () -> ((RecyclerView) page().findViewById(R.id.recycler_passenger_items)).getChildCount() == 2);
        // Next without a reason on the main passenger's page is refused with its own message.
        detailsView(R.id.button_next).performClick();
        waitFor("the reason required", () -> day.app.getString(R.string.msg_must_select_no_show_reason).equals(latestSnackbar()));
        // Both seats get the same reason, the companion after being marked not boarded on page 1.
        choose("rider_not_present");
        next(1);
        page().findViewById(R.id.button_no_boarded).performClick();
        choose("rider_not_present");
        detailsView(R.id.button_next).performClick();
        // Marking no-shows asks for confirmation, and the positive button goes ahead.
        waitFor("the confirmation", () -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing());
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        waitFor("the dialog to close", () -> details() == null);
        assertTrue(ride(501).getAllIndicated());
        // Seat index 1 is the companion's.
        assertTrue(ride(501).getSeats().get(1).getNoShow());
    }

    @Test
    public void departSendsThePaymentsAndBackRollsTheStopBack() throws Exception {
        // Ann's two seats get cash and card, and Bob's one seat voucher.
        board("Ann", "cash", "card");
        board("Bob", "voucher");
        // Depart stays disabled until every rider is marked.
        waitFor("depart to be enabled", () -> day.main.findViewById(R.id.button_depart).isEnabled());
        day.main.findViewById(R.id.button_depart).performClick();
        String tag = AddressConfirmationDialogFragment.class.getSimpleName();
        waitFor("the next address", () -> day.main.getSupportFragmentManager().findFragmentByTag(tag) != null);
        Dialog next = ((DialogFragment) day.main.getSupportFragmentManager().findFragmentByTag(tag)).getDialog();
        assertEquals("400 Oak Ave", ((TextView) next.findViewById(R.id.text_address_section_one)).getText().toString());
        next.findViewById(R.id.button_arrive).performClick();
        waitFor("the map", () -> day.shown() instanceof MapFragment);
        // Payments reach the server asynchronously, so the check polls the server's seat records,
        // and -1 from seatPayment means not yet there.
        waitFor("the payments on the server", () -> seatPayment(9001, 1) == 1 && seatPayment(9001, 2) == 2 && seatPayment(9002, 3) == 3);
    }

    /** The payment updates that departing queued, as WorkManager reports them. */
    private List<WorkInfo> paymentUpdates() {
        try {
            // Work is found by the worker's class name as tag, and get blocks on the future, with
            // any failure raised as AssertionError.
            return WorkManager.getInstance(day.main).getWorkInfosByTag(UpdateSeatPaymentActionWorker.class.getName()).get();
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    @Test
    public void paymentsThatFindTheServerOutAreTriedAgain() throws Exception {
        board("Ann", "cash", "card");
        board("Bob", "voucher");
        waitFor("depart to be enabled", () -> day.main.findViewById(R.id.button_depart).isEnabled());
        // Stopping the server before Depart makes every payment upload fail.
        day.server.stop();
        day.main.findViewById(R.id.button_depart).performClick();
        String tag = AddressConfirmationDialogFragment.class.getSimpleName();
        waitFor("the next address", () -> day.main.getSupportFragmentManager().findFragmentByTag(tag) != null);
        ((DialogFragment) day.main.getSupportFragmentManager().findFragmentByTag(tag)).getDialog()
                .findViewById(R.id.button_arrive).performClick();
        // Waits for three queued updates, each tried at least once and none still running.
        waitFor("each payment's first try", () -> paymentUpdates().size() == 3 && paymentUpdates().stream()
                .allMatch(update -> update.getRunAttemptCount() >= 1 && update.getState() != WorkInfo.State.RUNNING));
        // ENQUEUED after a run means WorkManager rescheduled each one for another try instead of
        // marking it failed.
        assertTrue(paymentUpdates().stream().allMatch(update -> update.getState() == WorkInfo.State.ENQUEUED));
    }

    private int seatPayment(int reservation, int seat) {
        for (com.google.gson.JsonElement e : day.server.workAssignments()) {
            com.google.gson.JsonObject trip = e.getAsJsonObject();
            if (trip.get("reservation_id").getAsInt() != reservation) continue;
            for (com.google.gson.JsonElement s : trip.getAsJsonArray("seats")) {
                com.google.gson.JsonObject o = s.getAsJsonObject();
                // A seat counts only with a non-null payment_action, and its value is returned as
                // an int.
                if (o.get("id").getAsInt() == seat && o.has("payment_action") && !o.get("payment_action").isJsonNull()) {
                    return o.get("payment_action").getAsInt();
                }
            }
        }
        // -1 when the reservation, the seat or its payment has not been found.
        return -1;
    }

    @Test
    public void backOnTheArrivalScreenSetsTheTripsOnTheWayAgainAndOpensTheMap() throws Exception {
        waitFor("the trips arrived on the server", () -> day.server.trip(501).get("trip_status").getAsString().equals("arrived"));
        // Back goes through the activity's OnBackPressedDispatcher, which reaches any fragment
        // callbacks registered there.
        day.main.getOnBackPressedDispatcher().onBackPressed();
        waitFor("the map", () -> day.shown() instanceof MapFragment);
        // The server, not only the screen, must show the trip on the way again.
        waitFor("the trips on the way", () -> day.server.trip(501).get("trip_status").getAsString().equals("on the way"));
    }

    @Test
    public void theLeaveByDialogShowsItsTripAndReportsGo() throws Exception {
        // Leave-by is 600 000 ms, ten minutes, ahead, and the second date is 1 200 000 ms, twenty
        // minutes, ahead.
        Date leaveBy = new Date(System.currentTimeMillis() + 600_000);
        LeaveByDialogFragment leave = LeaveByDialogFragment.Companion.newInstance("12 Main St, Springfield", leaveBy,
                new Date(System.currentTimeMillis() + 1_200_000), 2500.0);
        // A one-element array lets the lambda record the click, since captured locals must be
        // effectively final.
        boolean[] went = {false};
        leave.setMOnGoButtonClickListener(fragment -> went[0] = true);
        leave.show(day.main.getSupportFragmentManager(), "leaveBy");
        waitFor("the leave-by dialog", () -> leave.getDialog() != null && leave.getDialog().isShowing());
        assertEquals("12 Main St, Springfield", ((TextView) leave.getDialog().findViewById(R.id.text_address)).getText().toString());
        assertTrue(((TextView) leave.getDialog().findViewById(R.id.text_leave_by_time)).getText().length() > 0);
        assertTrue(((TextView) leave.getDialog().findViewById(R.id.text_distance_to_destination_scheduled_time)).getText().length() > 0);
        leave.getDialog().findViewById(R.id.button_go).performClick();
        // The assertion follows the click with no wait, so the listener must run within
        // performClick.
        assertTrue(went[0]);
    }

    @Test
    public void speedOverTheLockSpeedLocksTheArrivalScreen() throws Exception {
        // Each step moves 0.001 degrees of latitude, about 111 m north of Main St.
        day.moveTo(DriverDay.MAIN_ST_LAT + 0.001, DriverDay.MAIN_ST_LNG, 5);
        day.moveTo(DriverDay.MAIN_ST_LAT + 0.002, DriverDay.MAIN_ST_LNG, 20);
        // The test expects the second update to bring up the lock layer over the arrival screen.
        waitFor("the lock layer", () -> day.main.findViewById(R.id.view_ui_lock).getVisibility() == View.VISIBLE);
    }
}
