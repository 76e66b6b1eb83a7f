#!/usr/bin/env bash
# Stand-in for the store API (https://store-api.example/), which can't be had here: python3's http.server serves
# a data folder on 127.0.0.1, so GET zeeds, zhighness and coupons return the JSON lists in the files of those names,
# and images come from the same folder. Usage: stubs/store-api.sh [DATA_DIR (default stubs/store-api)] [PORT (default 8321)]
exec python3 -m http.server "${2:-8321}" --bind 127.0.0.1 --directory "${1:-$(dirname "$0")/store-api}"
