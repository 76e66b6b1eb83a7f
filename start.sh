#!/usr/bin/env bash
# Starts the app here: builds it, starts the stand-in store API (stubs/store-api.sh) on 127.0.0.1, runs MainActivity
# in Robolectric (the app's host here) pointed at it, writes a PNG of the screen that the app shows, then stops the
# stand-in. Usage: bash start.sh [DATA_DIR]
set -euo pipefail
cd "$(dirname "$0")"
port=8321
bash stubs/store-api.sh "${1:-stubs/store-api}" "$port" >/dev/null 2>&1 &
server=$!
trap 'kill $server' EXIT
mvn -q -B test -Dtest=LaunchMainActivity -Dsurefire.failIfNoSpecifiedTests=false \
  -Dvalvatec.api.url="http://127.0.0.1:$port/"
