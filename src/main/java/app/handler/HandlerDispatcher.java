package app.handler;

import l5.f0_2;
import l5.n1_2;

/**
 * Declares no members of its own; subclasses must implement everything the supertypes require.
 */
public abstract class HandlerDispatcher extends n1_2 implements f0_2 {
}
