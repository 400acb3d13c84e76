package com.calvedex.transform.iaputils;

/**
 * The store's product ids of the subscriptions SubscriptionActivity offers.
 */
public class IAPProperties {
    public static final String[] PRODUCT_IDS = {"transform", "transformpro", "workoutqueen", "nutritionboss"};
}
