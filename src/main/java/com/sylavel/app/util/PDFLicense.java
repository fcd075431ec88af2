/*
 * Holds four license strings, which create sets together. There are no setters, so a created
 * instance keeps its values. create checks nothing, so any field may be null.
 */
package com.sylavel.app.util;

public class PDFLicense {
   private String companyName;

   private String key;

   private String packageName;

   private String email;

   public static PDFLicense create(String companyName, String key,
         String packageName, String email) {
      PDFLicense license = new PDFLicense();
      license.companyName = companyName;
      license.key = key;
      license.packageName = packageName;
      license.email = email;
      return license;
   }

   public String getCompanyName() {
      return companyName;
   }

   public String getKey() {
      return key;
   }

   public String getPackageName() {
      return packageName;
   }

   public String getEmail() {
      return email;
   }
}
