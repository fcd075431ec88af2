package app.resources4;

public abstract class LorbeRiaViewModelNameProvider implements e10.b_2 {
   /**
    * Static provider exposing getClassName through the same pattern as the podcast factories.
    */
   public static String provideClassName() {
      return (String)e10.d_2.d(LorbeRiaViewModelName.getClassName());
   }
}
