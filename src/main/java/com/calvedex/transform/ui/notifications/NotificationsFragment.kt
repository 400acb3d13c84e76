/*
 * Inflates the notifications layout and subscribes to the view model's text for as long as the
 * fragment's view exists.
 */
package com.calvedex.transform.ui.notifications

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders

import com.calvedex.transform.R

class NotificationsFragment : Fragment() {

    private lateinit var notificationsViewModel: NotificationsViewModel

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // ViewModelProviders returns the same view model for this fragment across configuration
        // changes.
        notificationsViewModel =
                ViewModelProviders.of(this).get(NotificationsViewModel::class.java)
        val root = inflater.inflate(R.layout.fragment_notifications, container, false)
        val textView: TextView = root.findViewById(R.id.text_notifications)
        // Observing with viewLifecycleOwner ties the subscription to the view rather than the
        // fragment, so it ends when the view is destroyed.
        notificationsViewModel.text.observe(viewLifecycleOwner, Observer {
        })
        return root
    }
}
