#!/usr/bin/env bash
# Installs and starts MariaDB when needed, lets root log in over TCP with the password that
# JDBC.java names (keeping root's unix-socket login) and loads schema.sql. Run as root; safe to
# run again.
set -e
cd "$(dirname "$0")"
password=$(sed -n 's/.*password=\([^"]*\)".*/\1/p' src/main/java/JDBC.java)

if [ ! -x /usr/sbin/mariadbd ]; then
	apt-get update
	DEBIAN_FRONTEND=noninteractive apt-get install -y mariadb-server
fi
if ! mariadb-admin ping >/dev/null 2>&1; then
	mkdir -p /run/mysqld
	chown mysql:mysql /run/mysqld
	start-stop-daemon --start --oknodo --background --exec /usr/sbin/mariadbd -- --user=mysql
	for _ in $(seq 60); do
		mariadb-admin ping >/dev/null 2>&1 && break
		sleep 1
	done
fi
mariadb-admin ping

# Where names are not resolved, a TCP login from localhost is root@127.0.0.1 or root@::1.
for host in localhost 127.0.0.1 ::1; do
	mariadb -u root -e "ALTER USER IF EXISTS root@'$host' IDENTIFIED VIA unix_socket OR mysql_native_password USING PASSWORD('$password')"
done
mariadb -u root < schema.sql
