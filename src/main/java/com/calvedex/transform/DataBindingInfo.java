package com.calvedex.transform;

/**
 * CLASS WHICH WILL BE USED BY DATABINDING FRAMEWORK
 * RATHER USER SHOULD BE UNAWARE OF THIS CLASS
  */
public class DataBindingInfo {
  /**
   * Empty no-argument constructor; the class holds no fields or behaviour.
   */
  public DataBindingInfo() {
  }
}
