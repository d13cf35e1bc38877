/* Play Billing stand-in (Play Billing is not served): the Play Store billing service interface under its R8 name, which app.tasks.ServiceCallTask calls through S0_2. Not rebuilt: the billing client stand-in (o2.b_2) binds no service. */
package com.google.android.gms.internal.play_billing;

public interface U0_2 {
}
