/*
 * Creates VeldaTraModule instances through its no-argument constructor.
 */
package com.torvador.veldatra.module;

public final class VeldaTraModule_Proxy {
  private VeldaTraModule_Proxy() {
  }

  public static VeldaTraModule newInstance() {
    return new VeldaTraModule();
  }
}
