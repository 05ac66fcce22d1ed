/*
 * Publishes each milestone the navigation engine reaches to a shared LiveData and has the speech
 * player speak the milestones that carry voice instructions.
 */
package com.quatelin.driveby.ui.map.navigation

import androidx.lifecycle.MutableLiveData
import com.mapbox.services.android.navigation.ui.v5.voice.NavigationSpeechPlayer
import com.mapbox.services.android.navigation.ui.v5.voice.SpeechAnnouncement
import com.mapbox.services.android.navigation.v5.milestone.Milestone
import com.mapbox.services.android.navigation.v5.milestone.MilestoneEventListener
import com.mapbox.services.android.navigation.v5.milestone.VoiceInstructionMilestone
import com.mapbox.services.android.navigation.v5.routeprogress.RouteProgress

class RmMilestoneEventListener : MilestoneEventListener {

    private lateinit var speechPlayer: NavigationSpeechPlayer
    private lateinit var milestone: MutableLiveData<Milestone>

    constructor(milestone: MutableLiveData<Milestone>, speechPlayer: NavigationSpeechPlayer) : super() {
        this.milestone = milestone
        this.speechPlayer = speechPlayer
    }

    override fun onMilestoneEvent(routeProgress: RouteProgress, instruction: String, milestone: Milestone) {
        // setValue must run on the main thread and notifies active observers at once, so observers
        // see the milestone before it is handed to the speech player.
        this.milestone.value = milestone
        // Milestones of any other kind are published but never spoken.
        if (milestone is VoiceInstructionMilestone) {
            play(milestone)
        }
    }

    private fun play(milestone: VoiceInstructionMilestone) {
        // The announcement is built directly from the milestone's voice instruction.
        val announcement = SpeechAnnouncement.builder()
                .voiceInstructionMilestone(milestone)
                .build()
        speechPlayer.play(announcement)
    }
}
