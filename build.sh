#!/bin/sh
set -e
m=~/.m2/repository
mvn -q test-compile
awk '/class [a-z]/{t=$5} /int/{printf "com.sellerex.books23007:%s/%s = 0x%x\n",t,$4,$6}' src/main/java/com/sellerex/books23007/R.java > target/ids.txt
aapt2 compile --dir src/main/res -o target/res.zip
aapt2 link --manifest src/main/AndroidManifest.xml -A src/main/assets --stable-ids target/ids.txt -I $m/org/robolectric/android-all/14-robolectric-10818077/android-all-14-robolectric-10818077.jar -o target/app.apk target/res.zip
unzip -p $m/androidx/test/monitor/1.8.0/monitor-1.8.0.aar classes.jar > target/monitor.jar
unzip -oq target/monitor.jar -d target/test-classes
mvn test
