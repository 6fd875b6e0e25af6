/*
 * Declares the method a Hilt component implements to inject NotificationSettingFragment.
 */
package com.dorvidor.beep.ui.account;

public interface NotificationSettingFragment_GeneratedInjector {
  void injectNotificationSettingFragment(
      NotificationSettingFragment notificationSettingFragment);
}
