/*
 * Produces a new SocialHelpDiffCallback each time it is invoked, as a no-argument Kotlin function.
 * Its shared instance serves as the initializer of a Kotlin lazy.
 */
package app.listener;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class SocialHelpDiffFactory extends Lambda<Object> implements Function0<Object> {
   public static final SocialHelpDiffFactory instance = new SocialHelpDiffFactory();

   public SocialHelpDiffFactory() {
      super(0);
   }

   @Override
   public final Object invoke() {
      return new SocialHelpDiffCallback();
   }
}
