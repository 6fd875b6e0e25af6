/*
 * Declares one injection entry point that fills a RewardsFragment's dependencies.
 */
package com.dorvidor.beep.ui.cashback;

public interface RewardsFragment_GeneratedInjector {
  void injectRewardsFragment(RewardsFragment rewardsFragment);
}
