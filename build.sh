set -e
mvn -q test-compile
mkdir -p target/ids/values
awk -F'[ ;]+' 'BEGIN{print "<resources>"} /class [a-z]/{t=$6} / int /{print "<public type=\""t"\" name=\""$5"\" id=\""$7"\" />"} END{print "</resources>"}' src/main/java/com/ralnerex/science14587/R.java > target/ids/values/public.xml
M=~/.m2/repository
aapt package -f -M src/main/AndroidManifest.xml -S src/main/res -S target/ids --auto-add-overlay -F target/res.apk -I $M/org/robolectric/android-all/14*/*.jar
unzip -p $M/androidx/test/monitor/*/*.aar classes.jar | (cd target/test-classes && jar x)
mvn test
