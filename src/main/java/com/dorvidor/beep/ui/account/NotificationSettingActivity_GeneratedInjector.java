/*
 * Declares the method a Hilt component implements to inject NotificationSettingActivity.
 */
package com.dorvidor.beep.ui.account;

public interface NotificationSettingActivity_GeneratedInjector {
  void injectNotificationSettingActivity(
      NotificationSettingActivity notificationSettingActivity);
}
