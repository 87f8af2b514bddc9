package app.listener;

import app.functions.NoArgFunction;
import app.lambdas.BaseLambda;

/**
 * Each invoke returns a new SocialHelpDiffCallback. SocialHelpAdapter's lazy uses the shared
 * instance.
 */
public final class SocialHelpDiffFactory extends BaseLambda implements NoArgFunction {
   public static final SocialHelpDiffFactory instance = new SocialHelpDiffFactory();

   public SocialHelpDiffFactory() {
      super(0);
   }

   @Override
   public final Object invoke() {
      return new SocialHelpDiffCallback();
   }
}
