// Stand-in for the Firebase KTX entry object com.google.firebase.ktx.Firebase (absent from the
// served firebase-common 22): the receiver of the KTX accessors such as Firebase.analytics.
package com.google.firebase.ktx

object Firebase
