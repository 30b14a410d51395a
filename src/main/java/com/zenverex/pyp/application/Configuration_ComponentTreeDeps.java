package com.zenverex.pyp.application;

/**
 * Represents the component dependencies of this app.
 */
public final class Configuration_ComponentTreeDeps {
}
