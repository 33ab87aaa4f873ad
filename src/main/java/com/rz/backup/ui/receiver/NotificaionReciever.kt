/*
 * Posts a backup reminder notification when a broadcast arrives, the app has gone unused for more
 * than 15 whole days, and the reminder preference is on. Both values come from SharedPrefs.
 * Tapping the notification opens SplashScreen through a TaskStackBuilder back stack.
 */
package com.rz.backup.ui.receiver

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Build

import androidx.core.app.NotificationCompat
import androidx.core.app.TaskStackBuilder
import androidx.core.content.ContextCompat

import com.phone.backup.restore.R
import com.rz.backup.ui.SplashScreen
import com.rz.backup.utils.SharedPrefs

class NotificaionReciever : BroadcastReceiver(){
    override fun onReceive(context: Context, intent: Intent) {

        var reminder = false
        val now = System.currentTimeMillis()
        // If "LAST_USED" was never stored, the default 0 makes timePass the whole epoch time, so
        // the reminder fires.
        val timePass = now -  SharedPrefs.getInstance(context).prefs.getLong("LAST_USED", 0L) // time since the app was last used
        // A missing "BACKUP_REMAINDER" key counts as enabled.
        var backUpRemainder = SharedPrefs.getInstance(context).prefs.getBoolean("BACKUP_REMAINDER", true)
        // whole days elapsed
        val remaind = (timePass / (1000 * 60 * 60 * 24)).toFloat()
        // The Long division truncates before toFloat, so at least 16 whole days are needed: 15
        // days 23 hours gives 15 and no reminder.
        if (remaind > 15){
            reminder = true
        }

        if (reminder && backUpRemainder){

            var title = context.getString(R.string.alert)
            var contentText = context.getString(R.string.remaind_backup_notification)

            val notificationIntent = Intent(context, SplashScreen::class.java)
            val stackBuilder: TaskStackBuilder = TaskStackBuilder.create(context)
            stackBuilder.addNextIntent(notificationIntent)

            // Request code 0 with FLAG_UPDATE_CURRENT reuses one PendingIntent across broadcasts; from API 31
            // a PendingIntent must say whether it is mutable.
            val resultPendingIntent = stackBuilder.getPendingIntent(0, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
            val importance = NotificationManager.IMPORTANCE_HIGH
            val channelName = "Channel Name"

            val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            // Channels exist only from API 26; creating "channel-01" again on later broadcasts
            // does not add a duplicate channel.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                val notificationChannel = NotificationChannel("channel-01", channelName, importance)
                notificationManager.createNotificationChannel(notificationChannel)
            }
            var builder = NotificationCompat.Builder(
                    context, "channel-01"
            ).setSmallIcon(R.drawable.ic_notification)
                    .setContentTitle(title)
                    .setAutoCancel(true)
                    .setColor(ContextCompat.getColor(context, R.color.colorPrimary))
                    .setContentText(contentText)

            builder.setContentIntent(resultPendingIntent)
            // The fixed ID 1 means each new reminder replaces the previous one instead of
            // stacking.
            notificationManager.notify(1, builder.build())
        }

    }
}
